/*
 * Carries one supplier's id, name, person in charge, mobile, address and licence as strings behind
 * getters. No constructor or setter in this class assigns them, so whatever builds the object must
 * set the fields directly.
 */
package com.obmelia.supervise.supplier.bean;

/**
 * A supplier of a business, with its food licence image.
 */
public class Supplier {
    private String id;
    private String supplierName;
    private String supplierPrincipal;
    private String supplierMobile;
    private String supplierAddress;
    private String supplierLicense;

    public String getId() {
        return id;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierPrincipal() {
        return supplierPrincipal;
    }

    public String getSupplierMobile() {
        return supplierMobile;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public String getSupplierLicense() {
        return supplierLicense;
    }
}
