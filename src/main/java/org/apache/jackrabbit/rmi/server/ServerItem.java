package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.Item;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFactory;

import org.apache.jackrabbit.rmi.remote.RemoteItem;
import org.apache.jackrabbit.rmi.remote.RemoteNode;

/**
 * Server-side adapter for a local item, and the base of the node and property adapters.
 */
public class ServerItem extends ServerObject implements RemoteItem {

    /**
     * In-process item for which this class provides the server-side remote interface.
     */
    private Item item;

    /**
     * Creates an adapter for the given item.
     *
     * @param item    local item
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerItem(Item item, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.item = item;
    }

    public RemoteItem getAncestor(int depth) throws RepositoryException, RemoteException {
        return getFactory().getRemoteItem(item.getAncestor(depth));
    }

    public int getDepth() throws RepositoryException, RemoteException {
        return item.getDepth();
    }

    public String getName() throws RepositoryException, RemoteException {
        return item.getName();
    }

    public RemoteNode getParent() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(item.getParent());
    }

    public String getPath() throws RepositoryException, RemoteException {
        return item.getPath();
    }

    public boolean isModified() throws RemoteException {
        return item.isModified();
    }

    public boolean isNew() throws RemoteException {
        return item.isNew();
    }

    public void refresh(boolean keepChanges) throws RepositoryException, RemoteException {
        item.refresh(keepChanges);
    }

    public void remove() throws RepositoryException, RemoteException {
        item.remove();
    }

    public void save() throws RepositoryException, RemoteException {
        item.save();
    }

    /**
     * Re-makes a value that came from a client with the value factory of the item's session,
     * since the local repository takes only values of its own.
     *
     * @param value value from a client, or null
     * @return local value, or null
     * @throws RepositoryException if the value cannot be converted
     */
    protected Value getLocalValue(Value value) throws RepositoryException {
        if (value == null) {
            return null;
        }
        ValueFactory factory = item.getSession().getValueFactory();
        if (value.getType() == PropertyType.BINARY) {
            return factory.createValue(factory.createBinary(value.getBinary().getStream()));
        }
        return factory.createValue(value.getString(), value.getType());
    }

    /**
     * Re-makes values that came from a client, as getLocalValue does.
     *
     * @param values values from a client, or null
     * @return local values, or null
     * @throws RepositoryException if a value cannot be converted
     */
    protected Value[] getLocalValues(Value[] values) throws RepositoryException {
        if (values == null) {
            return null;
        }
        Value[] locals = new Value[values.length];
        for (int i = 0; i < values.length; i++) {
            locals[i] = getLocalValue(values[i]);
        }
        return locals;
    }
}
