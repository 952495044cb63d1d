package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.jcr.Item;
import javax.jcr.RangeIterator;
import javax.jcr.nodetype.NodeType;
import javax.jcr.query.Row;

import org.apache.jackrabbit.rmi.remote.RemoteIterator;

/**
 * Server-side adapter for a local iterator of items, node types or query rows. It hands out
 * adapters of the elements in batches.
 */
public class ServerIterator extends ServerObject implements RemoteIterator {

    /**
     * The most elements one call hands out.
     */
    private static final int BATCH_SIZE = 100;

    /**
     * In-process iterator for which this class provides the server-side remote interface.
     */
    private RangeIterator iterator;

    /**
     * Creates an adapter for the given iterator.
     *
     * @param iterator local iterator
     * @param factory  remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerIterator(RangeIterator iterator, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.iterator = iterator;
    }

    /**
     * Returns local iterator.getSize.
     */
    public long getSize() throws RemoteException {
        // In JCR this is -1 when the local iterator cannot tell its size.
        return iterator.getSize();
    }

    /**
     * Returns the adapters of the next elements, BATCH_SIZE at most, or null when none are left.
     */
    public Object[] nextObjects() throws RemoteException {
        List<Object> batch = new ArrayList<Object>();
        // Each remote call carries at most BATCH_SIZE adapters. With 250 elements, the calls
        // return 100, 100 and 50 elements, then null.
        while (batch.size() < BATCH_SIZE && iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof Item) {
                batch.add(getFactory().getRemoteItem((Item) element));
            } else if (element instanceof NodeType) {
                batch.add(getFactory().getRemoteNodeType((NodeType) element));
            } else {
                // Any element that is not an item or a node type must be a query row for this cast
                // to hold.
                batch.add(getFactory().getRemoteRow((Row) element));
            }
        }
        // The end is marked by null, never by an empty array.
        return batch.isEmpty() ? null : batch.toArray();
    }
}
