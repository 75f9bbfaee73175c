package tie.battery.qi.bean;

public class CabinetEntity {
    private BodyBean body;

    public static class BodyBean {
        private String cabinetNumber;

        public void setCabinetNumber(String cabinetNumber) {
            this.cabinetNumber = cabinetNumber;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
