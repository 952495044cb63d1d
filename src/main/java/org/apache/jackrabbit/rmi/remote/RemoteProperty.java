package org.apache.jackrabbit.rmi.remote;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.Value;

/**
 * Remote version of the JCR Property interface. Values cross RMI as serial values.
 */
public interface RemoteProperty extends RemoteItem {

    /**
     * Returns the definition of the property.
     */
    RemotePropertyDefinition getDefinition() throws RepositoryException, RemoteException;

    /**
     * Returns the length of the single value of the property.
     */
    long getLength() throws RepositoryException, RemoteException;

    /**
     * Returns the lengths of the values of a multi-valued property.
     */
    long[] getLengths() throws RepositoryException, RemoteException;

    /**
     * Returns the type of the property.
     */
    int getType() throws RepositoryException, RemoteException;

    /**
     * Returns the single value of the property.
     */
    Value getValue() throws RepositoryException, RemoteException;

    /**
     * Returns the values of a multi-valued property.
     */
    Value[] getValues() throws RepositoryException, RemoteException;

    /**
     * Sets the single value of the property.
     */
    void setValue(Value value) throws RepositoryException, RemoteException;

    /**
     * Sets the values of a multi-valued property.
     */
    void setValue(Value[] values) throws RepositoryException, RemoteException;
}
