package com.belberix.client.ui.home;

/**
 * Card page 3 of the home's rows (see HomeCardFragment).
 */
public class HomeCard3Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 3;
    }
}
