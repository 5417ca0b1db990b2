package com.belberix.client.data.entity;

/**
 * A product of an area recruitment, shown as the other product rows are.
 */
public class AreaRecruitDetailProductList extends Collection {
}
