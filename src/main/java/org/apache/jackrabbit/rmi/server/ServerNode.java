package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.Node;
import javax.jcr.Property;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.version.Version;

import org.apache.jackrabbit.rmi.remote.RemoteItem;
import org.apache.jackrabbit.rmi.remote.RemoteIterator;
import org.apache.jackrabbit.rmi.remote.RemoteLock;
import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteNodeDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;
import org.apache.jackrabbit.rmi.remote.RemoteProperty;
import org.apache.jackrabbit.rmi.remote.RemoteVersion;
import org.apache.jackrabbit.rmi.remote.RemoteVersionHistory;

/**
 * Server-side adapter for a local node. Values from the client are re-made as local values
 * before they reach the node, and version names are looked up in the node's version history.
 */
@SuppressWarnings("deprecation")
public class ServerNode extends ServerItem implements RemoteNode {

    /**
     * In-process node for which this class provides the server-side remote interface.
     */
    private Node node;

    /**
     * Creates an adapter for the given node.
     *
     * @param node    local node
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerNode(Node node, RemoteAdapterFactory factory) throws RemoteException {
        super(node, factory);
        this.node = node;
    }

    public RemoteNode addNode(String relPath) throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(node.addNode(relPath));
    }

    public RemoteNode addNode(String relPath, String primaryNodeTypeName)
            throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(node.addNode(relPath, primaryNodeTypeName));
    }

    public void orderBefore(String srcChildRelPath, String destChildRelPath)
            throws RepositoryException, RemoteException {
        node.orderBefore(srcChildRelPath, destChildRelPath);
    }

    public RemoteProperty setProperty(String name, Value value) throws RepositoryException, RemoteException {
        return getRemoteProperty(node.setProperty(name, getLocalValue(value)));
    }

    public RemoteProperty setProperty(String name, Value value, int type)
            throws RepositoryException, RemoteException {
        return getRemoteProperty(node.setProperty(name, getLocalValue(value), type));
    }

    public RemoteProperty setProperty(String name, Value[] values)
            throws RepositoryException, RemoteException {
        return getRemoteProperty(node.setProperty(name, getLocalValues(values)));
    }

    public RemoteProperty setProperty(String name, Value[] values, int type)
            throws RepositoryException, RemoteException {
        return getRemoteProperty(node.setProperty(name, getLocalValues(values), type));
    }

    public RemoteNode getNode(String relPath) throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(node.getNode(relPath));
    }

    public RemoteIterator getNodes() throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getNodes());
    }

    public RemoteIterator getNodes(String namePattern) throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getNodes(namePattern));
    }

    public RemoteProperty getProperty(String relPath) throws RepositoryException, RemoteException {
        return getFactory().getRemoteProperty(node.getProperty(relPath));
    }

    public RemoteIterator getProperties() throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getProperties());
    }

    public RemoteIterator getProperties(String namePattern) throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getProperties(namePattern));
    }

    public RemoteItem getPrimaryItem() throws RepositoryException, RemoteException {
        return getFactory().getRemoteItem(node.getPrimaryItem());
    }

    public String getUUID() throws RepositoryException, RemoteException {
        return node.getUUID();
    }

    public int getIndex() throws RepositoryException, RemoteException {
        return node.getIndex();
    }

    public RemoteIterator getReferences() throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getReferences());
    }

    public boolean hasNode(String relPath) throws RepositoryException, RemoteException {
        return node.hasNode(relPath);
    }

    public boolean hasProperty(String relPath) throws RepositoryException, RemoteException {
        return node.hasProperty(relPath);
    }

    public boolean hasNodes() throws RepositoryException, RemoteException {
        return node.hasNodes();
    }

    public boolean hasProperties() throws RepositoryException, RemoteException {
        return node.hasProperties();
    }

    public RemoteNodeType getPrimaryNodeType() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNodeType(node.getPrimaryNodeType());
    }

    public RemoteNodeType[] getMixinNodeTypes() throws RepositoryException, RemoteException {
        return getRemoteNodeTypeArray(node.getMixinNodeTypes());
    }

    public boolean isNodeType(String nodeTypeName) throws RepositoryException, RemoteException {
        return node.isNodeType(nodeTypeName);
    }

    public void addMixin(String mixinName) throws RepositoryException, RemoteException {
        node.addMixin(mixinName);
    }

    public void removeMixin(String mixinName) throws RepositoryException, RemoteException {
        node.removeMixin(mixinName);
    }

    public boolean canAddMixin(String mixinName) throws RepositoryException, RemoteException {
        return node.canAddMixin(mixinName);
    }

    public RemoteNodeDefinition getDefinition() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNodeDefinition(node.getDefinition());
    }

    public RemoteVersion checkin() throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersion(node.checkin());
    }

    public void checkout() throws RepositoryException, RemoteException {
        node.checkout();
    }

    public void update(String srcWorkspace) throws RepositoryException, RemoteException {
        node.update(srcWorkspace);
    }

    public RemoteIterator merge(String srcWorkspace, boolean bestEffort)
            throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.merge(srcWorkspace, bestEffort));
    }

    public void cancelMerge(String versionName) throws RepositoryException, RemoteException {
        node.cancelMerge(getVersion(node, versionName));
    }

    public void doneMerge(String versionName) throws RepositoryException, RemoteException {
        node.doneMerge(getVersion(node, versionName));
    }

    public String getCorrespondingNodePath(String workspaceName) throws RepositoryException, RemoteException {
        return node.getCorrespondingNodePath(workspaceName);
    }

    public void restore(String versionName, boolean removeExisting) throws RepositoryException, RemoteException {
        node.restore(versionName, removeExisting);
    }

    public void restore(String versionName, String relPath, boolean removeExisting)
            throws RepositoryException, RemoteException {
        node.restore(getVersion(node.getNode(relPath), versionName), relPath, removeExisting);
    }

    public void restoreByUUID(String uuid, boolean removeExisting) throws RepositoryException, RemoteException {
        node.restore((Version) node.getSession().getNodeByUUID(uuid), removeExisting);
    }

    public void restoreByLabel(String versionLabel, boolean removeExisting)
            throws RepositoryException, RemoteException {
        node.restoreByLabel(versionLabel, removeExisting);
    }

    public boolean isCheckedOut() throws RepositoryException, RemoteException {
        return node.isCheckedOut();
    }

    public RemoteVersionHistory getVersionHistory() throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersionHistory(node.getVersionHistory());
    }

    public RemoteVersion getBaseVersion() throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersion(node.getBaseVersion());
    }

    public RemoteLock lock(boolean isDeep, boolean isSessionScoped) throws RepositoryException, RemoteException {
        return getFactory().getRemoteLock(node.lock(isDeep, isSessionScoped));
    }

    public RemoteLock getLock() throws RepositoryException, RemoteException {
        return getFactory().getRemoteLock(node.getLock());
    }

    public void unlock() throws RepositoryException, RemoteException {
        node.unlock();
    }

    public boolean holdsLock() throws RepositoryException, RemoteException {
        return node.holdsLock();
    }

    public boolean isLocked() throws RepositoryException, RemoteException {
        return node.isLocked();
    }

    /**
     * Returns an adapter for a property that was set, or null when it was removed.
     */
    private RemoteProperty getRemoteProperty(Property property) throws RemoteException {
        return property == null ? null : getFactory().getRemoteProperty(property);
    }

    /**
     * Returns the named version from the version history of the given node.
     */
    private static Version getVersion(Node node, String versionName) throws RepositoryException {
        return node.getVersionHistory().getVersion(versionName);
    }
}
