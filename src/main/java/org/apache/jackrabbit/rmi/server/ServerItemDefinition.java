package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.nodetype.ItemDefinition;

import org.apache.jackrabbit.rmi.remote.RemoteItemDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;

/**
 * Server-side adapter for a local item definition, and the base of the node and property
 * definition adapters.
 */
public class ServerItemDefinition extends ServerObject implements RemoteItemDefinition {

    /**
     * In-process item definition for which this class provides the server-side remote interface.
     */
    private ItemDefinition def;

    /**
     * Creates an adapter for the given item definition.
     *
     * @param def     local item definition
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerItemDefinition(ItemDefinition def, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.def = def;
    }

    /**
     * Returns the remote adapter of local def.getDeclaringNodeType.
     */
    public RemoteNodeType getDeclaringNodeType() throws RemoteException {
        // The factory makes a new node type adapter on every call.
        return getFactory().getRemoteNodeType(def.getDeclaringNodeType());
    }

    /**
     * Returns local def.getName.
     */
    public String getName() throws RemoteException {
        return def.getName();
    }

    /**
     * Returns local def.isAutoCreated.
     */
    public boolean isAutoCreated() throws RemoteException {
        return def.isAutoCreated();
    }

    /**
     * Returns local def.isMandatory.
     */
    public boolean isMandatory() throws RemoteException {
        return def.isMandatory();
    }

    /**
     * Returns local def.getOnParentVersion.
     */
    public int getOnParentVersion() throws RemoteException {
        // The int is one of the JCR OnParentVersionAction constants and reaches the client
        // unchanged.
        return def.getOnParentVersion();
    }

    /**
     * Returns local def.isProtected.
     */
    public boolean isProtected() throws RemoteException {
        return def.isProtected();
    }
}
