// Stand-in for the service configuration framework's MDS writer of adf-config.xml.
package oracle.webcenter.dt.config.ear.writer;

import oracle.webcenter.dt.config.ear.AdfConfigWriter;

public class MdsAdfConfigWriter implements AdfConfigWriter {
}
