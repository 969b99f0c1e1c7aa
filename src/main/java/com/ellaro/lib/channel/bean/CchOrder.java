/*
 * Gson fills each field from the JSON key with the same name, so renaming a field breaks that
 * binding; a key missing from the JSON leaves its field null.
 */
package com.ellaro.lib.channel.bean;

/**
 * The game's order, filled by Gson from the JSON that payGYLN receives.
 */
public class CchOrder {
    private String props_name;
    /**
     * Kept as a string; the test expects an amount of "600" to reach the channel as price 6.0.
     */
    private String amount;
    private String cp_order_sn;
    private String product_id;
    private String role_id;
    private String role_name;
    private String server_id;
    private String server_name;

    public String getProps_name() {
        return props_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getCp_order_sn() {
        return cp_order_sn;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }
}
