/*
 * Getter-only list of children, each a label string and a value string. getChildren returns null
 * when the list was never filled.
 */
package tie.battery.qi.bean;

import java.util.List;

public class CityBean {
    private List<ChildrenDTO> children;

    public static class ChildrenDTO {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }
}
