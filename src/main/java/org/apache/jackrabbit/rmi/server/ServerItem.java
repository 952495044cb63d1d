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

    /**
     * Returns the remote adapter of local item.getAncestor.
     */
    public RemoteItem getAncestor(int depth) throws RepositoryException, RemoteException {
        // getRemoteItem picks the node or property adapter by the kind of item returned, so the
        // ancestor keeps its own methods.
        return getFactory().getRemoteItem(item.getAncestor(depth));
    }

    /**
     * Returns local item.getDepth.
     */
    public int getDepth() throws RepositoryException, RemoteException {
        return item.getDepth();
    }

    /**
     * Returns local item.getName.
     */
    public String getName() throws RepositoryException, RemoteException {
        return item.getName();
    }

    /**
     * Returns the remote adapter of local item.getParent.
     */
    public RemoteNode getParent() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(item.getParent());
    }

    /**
     * Returns local item.getPath.
     */
    public String getPath() throws RepositoryException, RemoteException {
        return item.getPath();
    }

    /**
     * Returns local item.isModified.
     */
    public boolean isModified() throws RemoteException {
        return item.isModified();
    }

    /**
     * Returns local item.isNew.
     */
    public boolean isNew() throws RemoteException {
        return item.isNew();
    }

    /**
     * Calls local item.refresh.
     */
    public void refresh(boolean keepChanges) throws RepositoryException, RemoteException {
        item.refresh(keepChanges);
    }

    /**
     * Calls local item.remove.
     */
    public void remove() throws RepositoryException, RemoteException {
        item.remove();
    }

    /**
     * Calls local item.save.
     */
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
        // A null value passes through unchanged. In JCR, setting a property to null removes it.
        if (value == null) {
            return null;
        }
        ValueFactory factory = item.getSession().getValueFactory();
        // Binary content is streamed into a new Binary, because a round trip through getString
        // cannot carry arbitrary bytes.
        if (value.getType() == PropertyType.BINARY) {
            return factory.createValue(factory.createBinary(value.getBinary().getStream()));
        }
        // Every other type is rebuilt from its string form and its type. For example, a LONG value
        // 42 becomes createValue("42", PropertyType.LONG).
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
        // The result has the same length and order as the input, and a null element stays null.
        Value[] locals = new Value[values.length];
        for (int i = 0; i < values.length; i++) {
            locals[i] = getLocalValue(values[i]);
        }
        return locals;
    }
}
