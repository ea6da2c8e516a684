/*
 * Result status codes passed to PayCallback, 1 for success and 2 for failure, each with a display
 * name.
 */
package pay.model;

public enum ResultCode{
    RESULT_CODE_SUCC(1,"成功"),
    RESULT_CODE_FAIL(2,"失败"),
    ;

    private int id;
    private String name;

    ResultCode(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Scans values() in declaration order for a matching id. An id with no match, such as 3,
     * returns null rather than throwing.
     */
    public static ResultCode valueOf(int id) {
        for (ResultCode state : ResultCode.values()) {
            if (state.getId() == id) {
                return state;
            }
        }
        return null;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
