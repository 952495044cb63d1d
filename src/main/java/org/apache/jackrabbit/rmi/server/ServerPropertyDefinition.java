/*
 * Server-side adapter that exposes a local JCR property definition over RMI; the superclass is
 * given the same definition. Each getter reads the wrapped definition and returns its value.
 */
package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.Value;
import javax.jcr.nodetype.PropertyDefinition;

import org.apache.jackrabbit.rmi.remote.RemotePropertyDefinition;
import org.apache.jackrabbit.rmi.value.SerialValueFactory;

public class ServerPropertyDefinition extends ServerItemDefinition implements RemotePropertyDefinition {
    /**
     * Typed reference to the wrapped definition, giving access to the property-specific getters.
     */
    private PropertyDefinition def;

    public ServerPropertyDefinition(PropertyDefinition def, RemoteAdapterFactory factory) throws RemoteException {
        super(def, factory);
        this.def = def;
    }

    public int getRequiredType() throws RemoteException {
        return this.def.getRequiredType();
    }

    public String[] getValueConstraints() throws RemoteException {
        return this.def.getValueConstraints();
    }

    public Value[] getDefaultValues() throws RemoteException {
        // Default values pass through SerialValueFactory before being returned, instead of the
        // definition's own Value objects being returned.
        return SerialValueFactory.makeSerialValueArray(this.def.getDefaultValues());
    }

    public boolean isMultiple() throws RemoteException {
        return this.def.isMultiple();
    }
}
