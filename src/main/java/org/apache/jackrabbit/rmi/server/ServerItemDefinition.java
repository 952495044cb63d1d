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

    public RemoteNodeType getDeclaringNodeType() throws RemoteException {
        return getFactory().getRemoteNodeType(def.getDeclaringNodeType());
    }

    public String getName() throws RemoteException {
        return def.getName();
    }

    public boolean isAutoCreated() throws RemoteException {
        return def.isAutoCreated();
    }

    public boolean isMandatory() throws RemoteException {
        return def.isMandatory();
    }

    public int getOnParentVersion() throws RemoteException {
        return def.getOnParentVersion();
    }

    public boolean isProtected() throws RemoteException {
        return def.isProtected();
    }
}
