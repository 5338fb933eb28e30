/*
 * Holds first name, last name and uuid strings, with no logic.
 */
package com.lanbetix.merchantapp.Services.models.TransacrionRequest;

public class PayedByObject {
    public String first_name;

    public String last_name;

    public String uuid;
}
