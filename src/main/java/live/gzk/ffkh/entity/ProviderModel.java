package live.gzk.ffkh.entity;

import java.util.Map;

/**
 * The filing lookup's answer: on code 200, data.list holds the records as a JSON text.
 */
public class ProviderModel {
    private int code;
    /**
     * Every value is a string; list must be parsed again as JSON.
     */
    private Map<String, String> data;

    public int getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return data;
    }
}
