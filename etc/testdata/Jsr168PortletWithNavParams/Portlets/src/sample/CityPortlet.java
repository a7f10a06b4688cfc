/*
 * Renders the view mode as plain text, echoing the city render parameter after a fixed label.
 */
package sample;

import java.io.IOException;

import javax.portlet.GenericPortlet;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class CityPortlet extends GenericPortlet {

    @Override
    protected void doView(RenderRequest request, RenderResponse response) throws IOException {
        response.setContentType("text/plain");
        // A request without a city parameter prints "City: null", from string concatenation.
        response.getWriter().print("City: " + request.getParameter("city"));
    }
}
