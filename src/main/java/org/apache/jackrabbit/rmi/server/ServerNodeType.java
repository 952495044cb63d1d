package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.PropertyDefinition;

import org.apache.jackrabbit.rmi.remote.RemoteNodeDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;
import org.apache.jackrabbit.rmi.remote.RemotePropertyDefinition;

/**
 * Server-side adapter for a local node type.
 */
public class ServerNodeType extends ServerObject implements RemoteNodeType {

    /**
     * In-process node type for which this class provides the server-side remote interface.
     */
    private NodeType type;

    /**
     * Creates an adapter for the given node type.
     *
     * @param type    local node type
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerNodeType(NodeType type, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        // Every getter reads this type at call time, so the client always sees the local type's
        // current answers.
        this.type = type;
    }

    /**
     * Returns local type.getName.
     */
    public String getName() throws RemoteException {
        return type.getName();
    }

    /**
     * Returns local type.isMixin.
     */
    public boolean isMixin() throws RemoteException {
        return type.isMixin();
    }

    /**
     * Returns local type.hasOrderableChildNodes.
     */
    public boolean hasOrderableChildNodes() throws RemoteException {
        return type.hasOrderableChildNodes();
    }

    /**
     * Returns local type.getPrimaryItemName.
     */
    public String getPrimaryItemName() throws RemoteException {
        // A type without a primary item gives whatever the local type returns, which is null by
        // the JCR rules.
        return type.getPrimaryItemName();
    }

    /**
     * Returns the remote adapter of local type.getSupertypes.
     */
    public RemoteNodeType[] getSupertypes() throws RemoteException {
        // The supertypes keep the order of the local array.
        return getRemoteNodeTypeArray(type.getSupertypes());
    }

    /**
     * Returns the remote adapter of local type.getPropertyDefinitions.
     */
    public RemotePropertyDefinition[] getPropertyDefinitions() throws RemoteException {
        // There is one adapter per property definition, at the same index. A type with none yields
        // an empty array, not null.
        PropertyDefinition[] defs = type.getPropertyDefinitions();
        RemotePropertyDefinition[] remotes = new RemotePropertyDefinition[defs.length];
        for (int i = 0; i < defs.length; i++) {
            remotes[i] = getFactory().getRemotePropertyDefinition(defs[i]);
        }
        return remotes;
    }

    /**
     * Returns the remote adapter of local type.getChildNodeDefinitions.
     */
    public RemoteNodeDefinition[] getChildNodeDefinitions() throws RemoteException {
        // This is built the same way as the property definitions: same order, and an empty array
        // gives an empty array.
        NodeDefinition[] defs = type.getChildNodeDefinitions();
        RemoteNodeDefinition[] remotes = new RemoteNodeDefinition[defs.length];
        for (int i = 0; i < defs.length; i++) {
            remotes[i] = getFactory().getRemoteNodeDefinition(defs[i]);
        }
        return remotes;
    }
}
