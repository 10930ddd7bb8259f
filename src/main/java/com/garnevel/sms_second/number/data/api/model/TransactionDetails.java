/*
 * Holds the string attributes of a transaction, such as type, gateway, service name and the
 * service, country and activation ids, in public fields with matching getters. It is Serializable,
 * so a Transaction holding it can be serialized whole, and it keeps Object's identity-based equals
 * and hashCode.
 */
package com.garnevel.sms_second.number.data.api.model;

import java.io.Serializable;

public class TransactionDetails implements Serializable {
    public String type;
    public String gateway;
    public String serviceId;
    public String serviceName;
    public String countryId;
    public String activationId;

    public TransactionDetails() {
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line; a null field prints as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationData {\n");
        sb.append("  type: ").append(type).append("\n");
        sb.append("  gateway: ").append(gateway).append("\n");
        sb.append("  serviceId: ").append(serviceId).append("\n");
        sb.append("  serviceName: ").append(serviceName).append("\n");
        sb.append("  countryId: ").append(countryId).append("\n");
        sb.append("  activationId: ").append(activationId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    public String getType() {
        return this.type;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public String getActivationId() {
        return this.activationId;
    }
}
