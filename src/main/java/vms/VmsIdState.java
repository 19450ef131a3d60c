package vms;

/**
 * Counts the queries and calls of each id kind (oaid, vaid, aaid) and their failures, until the
 * counts are flushed into the id provider through database.
 */
public final class VmsIdState {
    public static int oaidQueryCount;
    public static int oaidQueryFailCount;
    public static int oaidCallCount;
    public static int oaidCallFailCount;
    public static int vaidQueryCount;
    public static int vaidQueryFailCount;
    public static int vaidCallCount;
    public static int vaidCallFailCount;
    public static int aaidQueryCount;
    public static int aaidQueryFailCount;
    public static int aaidCallCount;
    public static int aaidCallFailCount;

    /**
     * Its owner is the Context whose content resolver reaches the id provider.
     */
    public static PageChangeListener database;

    /**
     * The column value of one id kind: its four counts, named.
     */
    public static String buildStatistics(VmsIdState state, int query, int queryFail, int call, int callFail) {
        return "query:" + query + ",queryFail:" + queryFail + ",call:" + call + ",callFail:" + callFail;
    }
}
