package app.analytics;

/** The base of the analytics API: its id store. */
public abstract class ApiBase {
    private final IdStore idStore;

    protected ApiBase(IdStore idStore) {
        this.idStore = idStore;
    }

    public IdStore getIdStore() {
        return idStore;
    }
}
