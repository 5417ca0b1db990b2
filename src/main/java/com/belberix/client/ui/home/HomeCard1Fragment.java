package com.belberix.client.ui.home;

/**
 * Card page 1 of the home's rows (see HomeCardFragment).
 */
public class HomeCard1Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 1;
    }
}
