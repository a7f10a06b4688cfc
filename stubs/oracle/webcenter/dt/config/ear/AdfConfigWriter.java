// Stand-in for the service configuration framework's adf-config.xml writer type.
package oracle.webcenter.dt.config.ear;

public interface AdfConfigWriter {
}
