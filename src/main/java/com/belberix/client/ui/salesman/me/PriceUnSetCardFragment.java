package com.belberix.client.ui.salesman.me;

/**
 * The "unset" tab of ProductPriceListActivity: the client's products without a price of its own.
 */
public class PriceUnSetCardFragment extends PriceSetCardFragment {

    public static PriceUnSetCardFragment newInstance(String clientId) {
        return withClient(new PriceUnSetCardFragment(), clientId);
    }

    @Override
    protected int isSet() {
        return 0;
    }
}
