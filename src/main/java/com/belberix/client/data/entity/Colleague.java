package com.belberix.client.data.entity;

/**
 * A person to chat with: a colleague in the address book, or a client's salesman.
 */
public class Colleague extends User {
}
