package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.Property;
import javax.jcr.RepositoryException;
import javax.jcr.Value;

import org.apache.jackrabbit.rmi.remote.RemoteProperty;
import org.apache.jackrabbit.rmi.remote.RemotePropertyDefinition;
import org.apache.jackrabbit.rmi.value.SerialValueFactory;

/**
 * Server-side adapter for a local property. Values go to the client as serial values, and values
 * from the client are re-made as local values.
 */
public class ServerProperty extends ServerItem implements RemoteProperty {

    /**
     * In-process property for which this class provides the server-side remote interface.
     */
    private Property property;

    /**
     * Creates an adapter for the given property.
     *
     * @param property local property
     * @param factory  remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerProperty(Property property, RemoteAdapterFactory factory) throws RemoteException {
        super(property, factory);
        // This field is kept as a Property so the property getters need no cast. The superclass
        // holds the same object as an item.
        this.property = property;
    }

    /**
     * Returns the remote adapter of local property.getDefinition.
     */
    public RemotePropertyDefinition getDefinition() throws RepositoryException, RemoteException {
        return getFactory().getRemotePropertyDefinition(property.getDefinition());
    }

    /**
     * Returns local property.getLength.
     */
    public long getLength() throws RepositoryException, RemoteException {
        // The local property's answer is returned as is. By the JCR rules that is -1 when the
        // length cannot be determined.
        return property.getLength();
    }

    /**
     * Returns local property.getLengths.
     */
    public long[] getLengths() throws RepositoryException, RemoteException {
        // This gives one length per value, in value order, for a multi-valued property.
        return property.getLengths();
    }

    /**
     * Returns local property.getType.
     */
    public int getType() throws RepositoryException, RemoteException {
        return property.getType();
    }

    /**
     * Returns local property.getValue as a serial value.
     */
    public Value getValue() throws RepositoryException, RemoteException {
        // Local values are converted to serial values so they can be sent to the client.
        return SerialValueFactory.makeSerialValue(property.getValue());
    }

    /**
     * Returns local property.getValues as serial values.
     */
    public Value[] getValues() throws RepositoryException, RemoteException {
        return SerialValueFactory.makeSerialValueArray(property.getValues());
    }

    /**
     * Calls local property.setValue.
     */
    public void setValue(Value value) throws RepositoryException, RemoteException {
        // The inherited helper turns the client's value back into a local value before the local
        // property stores it.
        property.setValue(getLocalValue(value));
    }

    /**
     * Calls local property.setValue.
     */
    public void setValue(Value[] values) throws RepositoryException, RemoteException {
        // The array form goes through the same conversion before it reaches the local property.
        property.setValue(getLocalValues(values));
    }
}
