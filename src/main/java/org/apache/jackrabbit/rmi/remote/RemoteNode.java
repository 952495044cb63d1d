package org.apache.jackrabbit.rmi.remote;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.Value;

/**
 * Remote version of the JCR Node interface. Where the local interface takes a Version, this one
 * takes the name of the version in the version history of the node.
 */
public interface RemoteNode extends RemoteItem {

    /**
     * Adds a node of the type its definition gives at the relative path.
     */
    RemoteNode addNode(String relPath) throws RepositoryException, RemoteException;

    /**
     * Adds a node of the named type at the relative path.
     */
    RemoteNode addNode(String relPath, String primaryNodeTypeName)
            throws RepositoryException, RemoteException;

    /**
     * Moves the child srcChildRelPath before destChildRelPath, or to the end when that is null.
     */
    void orderBefore(String srcChildRelPath, String destChildRelPath)
            throws RepositoryException, RemoteException;

    /**
     * Sets a single-valued property, or removes it when the value is null.
     */
    RemoteProperty setProperty(String name, Value value) throws RepositoryException, RemoteException;

    /**
     * Sets a single-valued property of the given type.
     */
    RemoteProperty setProperty(String name, Value value, int type)
            throws RepositoryException, RemoteException;

    /**
     * Sets a multi-valued property, or removes it when the values are null.
     */
    RemoteProperty setProperty(String name, Value[] values)
            throws RepositoryException, RemoteException;

    /**
     * Sets a multi-valued property of the given type.
     */
    RemoteProperty setProperty(String name, Value[] values, int type)
            throws RepositoryException, RemoteException;

    /**
     * Returns the node at the relative path.
     */
    RemoteNode getNode(String relPath) throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of all child nodes.
     */
    RemoteIterator getNodes() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of the child nodes whose names match the pattern.
     */
    RemoteIterator getNodes(String namePattern) throws RepositoryException, RemoteException;

    /**
     * Returns the property at the relative path.
     */
    RemoteProperty getProperty(String relPath) throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of all properties.
     */
    RemoteIterator getProperties() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of the properties whose names match the pattern.
     */
    RemoteIterator getProperties(String namePattern) throws RepositoryException, RemoteException;

    /**
     * Returns the primary child item of the node.
     */
    RemoteItem getPrimaryItem() throws RepositoryException, RemoteException;

    /**
     * Returns the UUID of a referenceable node.
     */
    String getUUID() throws RepositoryException, RemoteException;

    /**
     * Returns the index of the node among its same-name siblings.
     */
    int getIndex() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of the properties that refer to this node.
     */
    RemoteIterator getReferences() throws RepositoryException, RemoteException;

    /**
     * Tells whether a node exists at the relative path.
     */
    boolean hasNode(String relPath) throws RepositoryException, RemoteException;

    /**
     * Tells whether a property exists at the relative path.
     */
    boolean hasProperty(String relPath) throws RepositoryException, RemoteException;

    /**
     * Tells whether the node has child nodes.
     */
    boolean hasNodes() throws RepositoryException, RemoteException;

    /**
     * Tells whether the node has properties.
     */
    boolean hasProperties() throws RepositoryException, RemoteException;

    /**
     * Returns the primary node type of the node.
     */
    RemoteNodeType getPrimaryNodeType() throws RepositoryException, RemoteException;

    /**
     * Returns the mixin node types of the node.
     */
    RemoteNodeType[] getMixinNodeTypes() throws RepositoryException, RemoteException;

    /**
     * Tells whether the node is of the named type.
     */
    boolean isNodeType(String nodeTypeName) throws RepositoryException, RemoteException;

    /**
     * Adds the named mixin type to the node.
     */
    void addMixin(String mixinName) throws RepositoryException, RemoteException;

    /**
     * Removes the named mixin type from the node.
     */
    void removeMixin(String mixinName) throws RepositoryException, RemoteException;

    /**
     * Tells whether the named mixin type can be added to the node.
     */
    boolean canAddMixin(String mixinName) throws RepositoryException, RemoteException;

    /**
     * Returns the definition of the node.
     */
    RemoteNodeDefinition getDefinition() throws RepositoryException, RemoteException;

    /**
     * Checks the node in and returns the new version.
     */
    RemoteVersion checkin() throws RepositoryException, RemoteException;

    /**
     * Checks the node out.
     */
    void checkout() throws RepositoryException, RemoteException;

    /**
     * Updates the node from its corresponding node in the named workspace.
     */
    void update(String srcWorkspace) throws RepositoryException, RemoteException;

    /**
     * Merges the node with its corresponding node in the named workspace and returns an iterator
     * of the nodes that failed to merge.
     */
    RemoteIterator merge(String srcWorkspace, boolean bestEffort)
            throws RepositoryException, RemoteException;

    /**
     * Cancels the merge of the named version.
     */
    void cancelMerge(String versionName) throws RepositoryException, RemoteException;

    /**
     * Completes the merge of the named version.
     */
    void doneMerge(String versionName) throws RepositoryException, RemoteException;

    /**
     * Returns the path of the corresponding node in the named workspace.
     */
    String getCorrespondingNodePath(String workspaceName) throws RepositoryException, RemoteException;

    /**
     * Restores the named version of the node.
     */
    void restore(String versionName, boolean removeExisting) throws RepositoryException, RemoteException;

    /**
     * Restores the named version of the node at the relative path to that path.
     */
    void restore(String versionName, String relPath, boolean removeExisting)
            throws RepositoryException, RemoteException;

    /**
     * Restores the version with the given UUID.
     */
    void restoreByUUID(String uuid, boolean removeExisting) throws RepositoryException, RemoteException;

    /**
     * Restores the version of the node that carries the label.
     */
    void restoreByLabel(String versionLabel, boolean removeExisting)
            throws RepositoryException, RemoteException;

    /**
     * Tells whether the node is checked out.
     */
    boolean isCheckedOut() throws RepositoryException, RemoteException;

    /**
     * Returns the version history of the node.
     */
    RemoteVersionHistory getVersionHistory() throws RepositoryException, RemoteException;

    /**
     * Returns the base version of the node.
     */
    RemoteVersion getBaseVersion() throws RepositoryException, RemoteException;

    /**
     * Locks the node and returns the lock.
     */
    RemoteLock lock(boolean isDeep, boolean isSessionScoped) throws RepositoryException, RemoteException;

    /**
     * Returns the lock that applies to the node.
     */
    RemoteLock getLock() throws RepositoryException, RemoteException;

    /**
     * Removes the lock of the node.
     */
    void unlock() throws RepositoryException, RemoteException;

    /**
     * Tells whether the node holds a lock.
     */
    boolean holdsLock() throws RepositoryException, RemoteException;

    /**
     * Tells whether a lock applies to the node.
     */
    boolean isLocked() throws RepositoryException, RemoteException;
}
