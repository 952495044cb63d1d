package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;

import org.apache.jackrabbit.rmi.remote.RemoteNodeDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;

/**
 * Server-side adapter for a local node definition.
 */
public class ServerNodeDefinition extends ServerItemDefinition implements RemoteNodeDefinition {

    /**
     * Kept with its own type so the node-specific getters need no cast.
     */
    private NodeDefinition def;

    /**
     * Creates an adapter for the given node definition.
     *
     * @param def     local node definition
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerNodeDefinition(NodeDefinition def, RemoteAdapterFactory factory) throws RemoteException {
        // The superclass keeps the same object as an item definition, while this field saves a
        // cast. Both must refer to the same definition.
        super(def, factory);
        this.def = def;
    }

    /**
     * Returns the remote adapter of local def.getRequiredPrimaryTypes.
     */
    public RemoteNodeType[] getRequiredPrimaryTypes() throws RemoteException {
        // The result keeps the order of the local array, and an empty array gives an empty result.
        return getRemoteNodeTypeArray(def.getRequiredPrimaryTypes());
    }

    /**
     * Returns the remote adapter of local def.getDefaultPrimaryType.
     */
    public RemoteNodeType getDefaultPrimaryType() throws RemoteException {
        // A definition may have no default primary type. In that case null goes back to the client
        // and the factory is never asked to wrap it.
        NodeType type = def.getDefaultPrimaryType();
        return type == null ? null : getFactory().getRemoteNodeType(type);
    }

    /**
     * Returns local def.allowsSameNameSiblings.
     */
    public boolean allowsSameNameSiblings() throws RemoteException {
        return def.allowsSameNameSiblings();
    }
}
