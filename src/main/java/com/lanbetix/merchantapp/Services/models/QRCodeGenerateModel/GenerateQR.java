/*
 * Serializable holder of a float amount plus reference and uuid strings.
 */
package com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel;

import java.io.Serializable;

public class GenerateQR implements Serializable{
    /**
     * As a float, an amount such as 0.1 is stored only approximately.
     */
    public float amount;

    public String reference;

    public String uuid;
}
