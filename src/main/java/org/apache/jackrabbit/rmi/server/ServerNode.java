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
        // The node is kept here typed as Node, while the superclass holds the same object as an
        // Item.
        super(node, factory);
        this.node = node;
    }

    /**
     * Returns the remote adapter of local node.addNode.
     */
    public RemoteNode addNode(String relPath) throws RepositoryException, RemoteException {
        // The new node goes through getRemoteNode, so a version node would get its version
        // adapter.
        return getFactory().getRemoteNode(node.addNode(relPath));
    }

    /**
     * Returns the remote adapter of local node.addNode.
     */
    public RemoteNode addNode(String relPath, String primaryNodeTypeName)
            throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(node.addNode(relPath, primaryNodeTypeName));
    }

    /**
     * Calls local node.orderBefore.
     */
    public void orderBefore(String srcChildRelPath, String destChildRelPath)
            throws RepositoryException, RemoteException {
        node.orderBefore(srcChildRelPath, destChildRelPath);
    }

    /**
     * Returns the remote adapter of local node.setProperty.
     */
    public RemoteProperty setProperty(String name, Value value) throws RepositoryException, RemoteException {
        // The client's value is rebuilt with this session's value factory first. A null value
        // removes the property, and the client then gets null back.
        return getRemoteProperty(node.setProperty(name, getLocalValue(value)));
    }

    /**
     * Returns the remote adapter of local node.setProperty.
     */
    public RemoteProperty setProperty(String name, Value value, int type)
            throws RepositoryException, RemoteException {
        return getRemoteProperty(node.setProperty(name, getLocalValue(value), type));
    }

    /**
     * Returns the remote adapter of local node.setProperty.
     */
    public RemoteProperty setProperty(String name, Value[] values)
            throws RepositoryException, RemoteException {
        // Each element of the array is rebuilt the same way, and a null array passes through as
        // null.
        return getRemoteProperty(node.setProperty(name, getLocalValues(values)));
    }

    /**
     * Returns the remote adapter of local node.setProperty.
     */
    public RemoteProperty setProperty(String name, Value[] values, int type)
            throws RepositoryException, RemoteException {
        return getRemoteProperty(node.setProperty(name, getLocalValues(values), type));
    }

    /**
     * Returns the remote adapter of local node.getNode.
     */
    public RemoteNode getNode(String relPath) throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(node.getNode(relPath));
    }

    /**
     * Returns the remote adapter of local node.getNodes.
     */
    public RemoteIterator getNodes() throws RepositoryException, RemoteException {
        // The children are not read here. The client fetches them in batches through the iterator
        // adapter.
        return getFactory().getRemoteIterator(node.getNodes());
    }

    /**
     * Returns the remote adapter of local node.getNodes.
     */
    public RemoteIterator getNodes(String namePattern) throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getNodes(namePattern));
    }

    /**
     * Returns the remote adapter of local node.getProperty.
     */
    public RemoteProperty getProperty(String relPath) throws RepositoryException, RemoteException {
        return getFactory().getRemoteProperty(node.getProperty(relPath));
    }

    /**
     * Returns the remote adapter of local node.getProperties.
     */
    public RemoteIterator getProperties() throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getProperties());
    }

    /**
     * Returns the remote adapter of local node.getProperties.
     */
    public RemoteIterator getProperties(String namePattern) throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getProperties(namePattern));
    }

    /**
     * Returns the remote adapter of local node.getPrimaryItem.
     */
    public RemoteItem getPrimaryItem() throws RepositoryException, RemoteException {
        return getFactory().getRemoteItem(node.getPrimaryItem());
    }

    /**
     * Returns local node.getUUID.
     */
    public String getUUID() throws RepositoryException, RemoteException {
        // getUUID, checkin, save and the other JCR 1.0 calls are deprecated. The class-wide
        // suppression covers them.
        return node.getUUID();
    }

    /**
     * Returns local node.getIndex.
     */
    public int getIndex() throws RepositoryException, RemoteException {
        return node.getIndex();
    }

    /**
     * Returns the remote adapter of local node.getReferences.
     */
    public RemoteIterator getReferences() throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(node.getReferences());
    }

    /**
     * Returns local node.hasNode.
     */
    public boolean hasNode(String relPath) throws RepositoryException, RemoteException {
        return node.hasNode(relPath);
    }

    /**
     * Returns local node.hasProperty.
     */
    public boolean hasProperty(String relPath) throws RepositoryException, RemoteException {
        return node.hasProperty(relPath);
    }

    /**
     * Returns local node.hasNodes.
     */
    public boolean hasNodes() throws RepositoryException, RemoteException {
        return node.hasNodes();
    }

    /**
     * Returns local node.hasProperties.
     */
    public boolean hasProperties() throws RepositoryException, RemoteException {
        return node.hasProperties();
    }

    /**
     * Returns the remote adapter of local node.getPrimaryNodeType.
     */
    public RemoteNodeType getPrimaryNodeType() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNodeType(node.getPrimaryNodeType());
    }

    /**
     * Returns the remote adapter of local node.getMixinNodeTypes.
     */
    public RemoteNodeType[] getMixinNodeTypes() throws RepositoryException, RemoteException {
        return getRemoteNodeTypeArray(node.getMixinNodeTypes());
    }

    /**
     * Returns local node.isNodeType.
     */
    public boolean isNodeType(String nodeTypeName) throws RepositoryException, RemoteException {
        return node.isNodeType(nodeTypeName);
    }

    /**
     * Calls local node.addMixin.
     */
    public void addMixin(String mixinName) throws RepositoryException, RemoteException {
        node.addMixin(mixinName);
    }

    /**
     * Calls local node.removeMixin.
     */
    public void removeMixin(String mixinName) throws RepositoryException, RemoteException {
        node.removeMixin(mixinName);
    }

    /**
     * Returns local node.canAddMixin.
     */
    public boolean canAddMixin(String mixinName) throws RepositoryException, RemoteException {
        return node.canAddMixin(mixinName);
    }

    /**
     * Returns the remote adapter of local node.getDefinition.
     */
    public RemoteNodeDefinition getDefinition() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNodeDefinition(node.getDefinition());
    }

    /**
     * Returns the remote adapter of local node.checkin.
     */
    public RemoteVersion checkin() throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersion(node.checkin());
    }

    /**
     * Calls local node.checkout.
     */
    public void checkout() throws RepositoryException, RemoteException {
        node.checkout();
    }

    /**
     * Calls local node.update.
     */
    public void update(String srcWorkspace) throws RepositoryException, RemoteException {
        node.update(srcWorkspace);
    }

    /**
     * Returns the remote adapter of local node.merge.
     */
    public RemoteIterator merge(String srcWorkspace, boolean bestEffort)
            throws RepositoryException, RemoteException {
        // In JCR the iterator holds the nodes that failed to merge, which can happen only when
        // bestEffort is true.
        return getFactory().getRemoteIterator(node.merge(srcWorkspace, bestEffort));
    }

    /**
     * Calls local node.cancelMerge.
     */
    public void cancelMerge(String versionName) throws RepositoryException, RemoteException {
        // The client sends only a version name. The Version object that JCR needs is looked up in
        // this node's own version history.
        node.cancelMerge(getVersion(node, versionName));
    }

    /**
     * Calls local node.doneMerge.
     */
    public void doneMerge(String versionName) throws RepositoryException, RemoteException {
        node.doneMerge(getVersion(node, versionName));
    }

    /**
     * Returns local node.getCorrespondingNodePath.
     */
    public String getCorrespondingNodePath(String workspaceName) throws RepositoryException, RemoteException {
        return node.getCorrespondingNodePath(workspaceName);
    }

    /**
     * Calls local node.restore.
     */
    public void restore(String versionName, boolean removeExisting) throws RepositoryException, RemoteException {
        // Node.restore takes the name directly here, so no lookup in the version history is
        // needed.
        node.restore(versionName, removeExisting);
    }

    /**
     * Calls local node.restore.
     */
    public void restore(String versionName, String relPath, boolean removeExisting)
            throws RepositoryException, RemoteException {
        // The version is looked up in the history of the node at relPath, not this node. That node
        // must already exist, or getNode throws PathNotFoundException before anything is restored.
        node.restore(getVersion(node.getNode(relPath), versionName), relPath, removeExisting);
    }

    /**
     * Calls local node.restore.
     */
    public void restoreByUUID(String uuid, boolean removeExisting) throws RepositoryException, RemoteException {
        // The uuid must identify a Version node, or the cast throws ClassCastException before
        // restore is called.
        node.restore((Version) node.getSession().getNodeByUUID(uuid), removeExisting);
    }

    /**
     * Calls local node.restoreByLabel.
     */
    public void restoreByLabel(String versionLabel, boolean removeExisting)
            throws RepositoryException, RemoteException {
        node.restoreByLabel(versionLabel, removeExisting);
    }

    /**
     * Returns local node.isCheckedOut.
     */
    public boolean isCheckedOut() throws RepositoryException, RemoteException {
        return node.isCheckedOut();
    }

    /**
     * Returns the remote adapter of local node.getVersionHistory.
     */
    public RemoteVersionHistory getVersionHistory() throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersionHistory(node.getVersionHistory());
    }

    /**
     * Returns the remote adapter of local node.getBaseVersion.
     */
    public RemoteVersion getBaseVersion() throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersion(node.getBaseVersion());
    }

    /**
     * Returns the remote adapter of local node.lock.
     */
    public RemoteLock lock(boolean isDeep, boolean isSessionScoped) throws RepositoryException, RemoteException {
        // The returned lock adapter is a new object each time, made by the factory.
        return getFactory().getRemoteLock(node.lock(isDeep, isSessionScoped));
    }

    /**
     * Returns the remote adapter of local node.getLock.
     */
    public RemoteLock getLock() throws RepositoryException, RemoteException {
        return getFactory().getRemoteLock(node.getLock());
    }

    /**
     * Calls local node.unlock.
     */
    public void unlock() throws RepositoryException, RemoteException {
        node.unlock();
    }

    /**
     * Returns local node.holdsLock.
     */
    public boolean holdsLock() throws RepositoryException, RemoteException {
        return node.holdsLock();
    }

    /**
     * Returns local node.isLocked.
     */
    public boolean isLocked() throws RepositoryException, RemoteException {
        return node.isLocked();
    }

    /**
     * Returns an adapter for a property that was set, or null when it was removed.
     */
    private RemoteProperty getRemoteProperty(Property property) throws RemoteException {
        // JCR may return null when setProperty removes a property, and null crosses the wire
        // unchanged.
        return property == null ? null : getFactory().getRemoteProperty(property);
    }

    /**
     * Returns the named version from the version history of the given node.
     */
    private static Version getVersion(Node node, String versionName) throws RepositoryException {
        // The name must exist in that history, or JCR throws VersionException and the calling
        // operation does nothing.
        return node.getVersionHistory().getVersion(versionName);
    }
}
