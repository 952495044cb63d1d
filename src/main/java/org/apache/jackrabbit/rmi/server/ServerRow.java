package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.query.Row;

import org.apache.jackrabbit.rmi.remote.RemoteRow;
import org.apache.jackrabbit.rmi.value.SerialValueFactory;

/**
 * Server-side adapter for remote query row objects.
 */
public class ServerRow extends ServerObject implements RemoteRow {

    /**
     * In-process query row for which this class provides
     * the server-side remote interface.
     */
    private Row row;

    /**
     * Creates an adapter for the given query row.
     *
     * @param row       query row to be accessed remotely
     * @param factory   remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerRow(Row row, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.row = row;
    }

    /**
     * Returns local row.getValues wrapped in a serializable object.
     *
     * @return serializable array containing Value objects
     */
    public Value[] getValues()
            throws RepositoryException, RemoteException {
            // The row's values are converted before returning because RMI sends them to the client
            // and they must be serializable. A RepositoryException from the row passes through
            // unchanged.
            return SerialValueFactory.makeSerialValueArray(row.getValues());
    }

    /**
     * Returns local row.getValue wrapped in a serializable object.
     * 
     * @param propertyName name of the property whose value is returned
     * @return serializable Value object
     */
    public Value getValue(String propertyName)
            throws RepositoryException, RemoteException {
            // The same conversion applies to a single value, for the same reason.
            return SerialValueFactory.makeSerialValue(row.getValue(propertyName));
    }

}
