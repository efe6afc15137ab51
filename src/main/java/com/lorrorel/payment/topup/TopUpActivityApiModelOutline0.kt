/*
 * Declares an empty public class with no members, state or behavior.
 */
package com.lorrorel.payment.topup

public class TopUpActivityApiModelOutline0
