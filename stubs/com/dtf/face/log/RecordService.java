// Stand-in for com.dtf.face.log.RecordService (the event log of the face verification SDK, which
// uploads its records to the SDK's server). This is a stand-in written for this build, not the SDK:
// it uploads nothing and drops what it is given.
// Only the members that the code calls are here.
package com.dtf.face.log;

public class RecordService {

    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable t) {
    }
}
