package org.apache.jackrabbit.rmi.remote;

import java.rmi.RemoteException;

import javax.jcr.Value;

/**
 * Remote version of the JCR PropertyDefinition interface. Default values cross RMI as serial
 * values.
 */
public interface RemotePropertyDefinition extends RemoteItemDefinition {

    /**
     * Returns the type a property of this definition must have.
     */
    int getRequiredType() throws RemoteException;

    /**
     * Returns the value constraints of the definition.
     */
    String[] getValueConstraints() throws RemoteException;

    /**
     * Returns the default values of the definition.
     */
    Value[] getDefaultValues() throws RemoteException;

    /**
     * Tells whether a property of this definition is multi-valued.
     */
    boolean isMultiple() throws RemoteException;
}
