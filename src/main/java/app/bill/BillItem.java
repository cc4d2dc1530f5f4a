package app.bill;

/**
 * One saved reference number as HomeFragment reads it from the table.
 */
public final class BillItem {
    public final String name;
    public final String companyName;
    public final String customerId;
    public final String id;
    public final String url;

    public BillItem(String name, String companyName, String customerId, String id, String url) {
        this.name = name;
        this.companyName = companyName;
        this.customerId = customerId;
        this.id = id;
        this.url = url;
    }
}
