package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.Item;
import javax.jcr.NamespaceRegistry;
import javax.jcr.Node;
import javax.jcr.Property;
import javax.jcr.RangeIterator;
import javax.jcr.Repository;
import javax.jcr.Session;
import javax.jcr.Workspace;
import javax.jcr.lock.Lock;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.NodeTypeManager;
import javax.jcr.nodetype.PropertyDefinition;
import javax.jcr.observation.Event;
import javax.jcr.observation.ObservationManager;
import javax.jcr.query.Query;
import javax.jcr.query.QueryManager;
import javax.jcr.query.QueryResult;
import javax.jcr.query.Row;
import javax.jcr.version.Version;
import javax.jcr.version.VersionHistory;
import javax.transaction.xa.XAResource;

import org.apache.jackrabbit.rmi.remote.RemoteEventCollection;
import org.apache.jackrabbit.rmi.remote.RemoteItem;
import org.apache.jackrabbit.rmi.remote.RemoteIterator;
import org.apache.jackrabbit.rmi.remote.RemoteLock;
import org.apache.jackrabbit.rmi.remote.RemoteNamespaceRegistry;
import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteNodeDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;
import org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager;
import org.apache.jackrabbit.rmi.remote.RemoteObservationManager;
import org.apache.jackrabbit.rmi.remote.RemoteProperty;
import org.apache.jackrabbit.rmi.remote.RemotePropertyDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteQuery;
import org.apache.jackrabbit.rmi.remote.RemoteQueryManager;
import org.apache.jackrabbit.rmi.remote.RemoteQueryResult;
import org.apache.jackrabbit.rmi.remote.RemoteRepository;
import org.apache.jackrabbit.rmi.remote.RemoteRow;
import org.apache.jackrabbit.rmi.remote.RemoteSession;
import org.apache.jackrabbit.rmi.remote.RemoteVersion;
import org.apache.jackrabbit.rmi.remote.RemoteVersionHistory;
import org.apache.jackrabbit.rmi.remote.RemoteWorkspace;
import org.apache.jackrabbit.rmi.remote.RemoteXAResource;

/**
 * Makes the server adapters for local objects. Every adapter gets this factory, so that the
 * adapters it hands out are made here too. A server program makes one and publishes the adapter
 * of its repository.
 */
public class RemoteAdapterFactory {

    /**
     * Returns an adapter for the given repository.
     *
     * @param repository local repository
     * @return remote repository
     * @throws RemoteException on RMI errors
     */
    public RemoteRepository getRemoteRepository(Repository repository) throws RemoteException {
        // Each adapter keeps this factory and makes the adapters it returns through it. A subclass
        // that overrides one getter here therefore changes every adapter of that kind reached from
        // the repository.
        return new ServerRepository(repository, this);
    }

    /**
     * Returns an adapter for the given session.
     *
     * @param session local session
     * @return remote session
     * @throws RemoteException on RMI errors
     */
    public RemoteSession getRemoteSession(Session session) throws RemoteException {
        return new ServerSession(session, this);
    }

    /**
     * Returns an adapter for the given workspace.
     *
     * @param workspace local workspace
     * @return remote workspace
     * @throws RemoteException on RMI errors
     */
    public RemoteWorkspace getRemoteWorkspace(Workspace workspace) throws RemoteException {
        return new ServerWorkspace(workspace, this);
    }

    /**
     * Returns an adapter for the given namespace registry.
     *
     * @param registry local namespace registry
     * @return remote namespace registry
     * @throws RemoteException on RMI errors
     */
    public RemoteNamespaceRegistry getRemoteNamespaceRegistry(NamespaceRegistry registry) throws RemoteException {
        return new ServerNamespaceRegistry(registry, this);
    }

    /**
     * Returns an adapter for the given node type manager.
     *
     * @param manager local node type manager
     * @return remote node type manager
     * @throws RemoteException on RMI errors
     */
    public RemoteNodeTypeManager getRemoteNodeTypeManager(NodeTypeManager manager) throws RemoteException {
        return new ServerNodeTypeManager(manager, this);
    }

    /**
     * Returns an adapter for the given item: a node or property adapter for a node or property,
     * a plain item adapter otherwise.
     *
     * @param item local item
     * @return remote item
     * @throws RemoteException on RMI errors
     */
    public RemoteItem getRemoteItem(Item item) throws RemoteException {
        // Nodes go through getRemoteNode, so a version or version history reached as a plain item
        // still gets its own adapter with the version methods.
        if (item instanceof Node) {
            return getRemoteNode((Node) item);
        } else if (item instanceof Property) {
            return getRemoteProperty((Property) item);
        } else {
            // Only an item that is neither a node nor a property gets this adapter, which offers
            // just the Item methods.
            return new ServerItem(item, this);
        }
    }

    /**
     * Returns an adapter for the given property.
     *
     * @param property local property
     * @return remote property
     * @throws RemoteException on RMI errors
     */
    public RemoteProperty getRemoteProperty(Property property) throws RemoteException {
        return new ServerProperty(property, this);
    }

    /**
     * Returns an adapter for the given node: a version or version history adapter when the node
     * is one.
     *
     * @param node local node
     * @return remote node
     * @throws RemoteException on RMI errors
     */
    public RemoteNode getRemoteNode(Node node) throws RemoteException {
        // Version and VersionHistory are both nodes, so these checks must come before the plain
        // ServerNode. Without them the client would see an ordinary node and could not call the
        // version methods.
        if (node instanceof Version) {
            return getRemoteVersion((Version) node);
        } else if (node instanceof VersionHistory) {
            return getRemoteVersionHistory((VersionHistory) node);
        } else {
            // Every call makes a new adapter. The same local node asked for twice gives two
            // distinct remote objects.
            return new ServerNode(node, this);
        }
    }

    /**
     * Returns an adapter for the given version.
     *
     * @param version local version
     * @return remote version
     * @throws RemoteException on RMI errors
     */
    public RemoteVersion getRemoteVersion(Version version) throws RemoteException {
        return new ServerVersion(version, this);
    }

    /**
     * Returns an adapter for the given version history.
     *
     * @param versionHistory local version history
     * @return remote version history
     * @throws RemoteException on RMI errors
     */
    public RemoteVersionHistory getRemoteVersionHistory(VersionHistory versionHistory) throws RemoteException {
        return new ServerVersionHistory(versionHistory, this);
    }

    /**
     * Returns an adapter for the given node type.
     *
     * @param type local node type
     * @return remote node type
     * @throws RemoteException on RMI errors
     */
    public RemoteNodeType getRemoteNodeType(NodeType type) throws RemoteException {
        return new ServerNodeType(type, this);
    }

    /**
     * Returns an adapter for the given node definition.
     *
     * @param def local node definition
     * @return remote node definition
     * @throws RemoteException on RMI errors
     */
    public RemoteNodeDefinition getRemoteNodeDefinition(NodeDefinition def) throws RemoteException {
        return new ServerNodeDefinition(def, this);
    }

    /**
     * Returns an adapter for the given property definition.
     *
     * @param def local property definition
     * @return remote property definition
     * @throws RemoteException on RMI errors
     */
    public RemotePropertyDefinition getRemotePropertyDefinition(PropertyDefinition def) throws RemoteException {
        return new ServerPropertyDefinition(def, this);
    }

    /**
     * Returns an adapter for the given lock.
     *
     * @param lock local lock
     * @return remote lock
     * @throws RemoteException on RMI errors
     */
    public RemoteLock getRemoteLock(Lock lock) throws RemoteException {
        // Unlike every other adapter made here, the lock adapter is not handed this factory.
        return new ServerLock(lock);
    }

    /**
     * Returns an adapter for the given query manager.
     *
     * @param session session of the query manager's workspace
     * @param manager local query manager
     * @return remote query manager
     * @throws RemoteException on RMI errors
     */
    public RemoteQueryManager getRemoteQueryManager(Session session, QueryManager manager) throws RemoteException {
        // This is the one getter that takes a session along with the local object, and
        // ServerQueryManager gets both.
        return new ServerQueryManager(session, manager, this);
    }

    /**
     * Returns an adapter for the given query.
     *
     * @param query local query
     * @return remote query
     * @throws RemoteException on RMI errors
     */
    public RemoteQuery getRemoteQuery(Query query) throws RemoteException {
        return new ServerQuery(query, this);
    }

    /**
     * Returns an adapter for the given query result.
     *
     * @param result local query result
     * @return remote query result
     * @throws RemoteException on RMI errors
     */
    public RemoteQueryResult getRemoteQueryResult(QueryResult result) throws RemoteException {
        return new ServerQueryResult(result, this);
    }

    /**
     * Returns an adapter for the given query row.
     *
     * @param row local query row
     * @return remote query row
     * @throws RemoteException on RMI errors
     */
    public RemoteRow getRemoteRow(Row row) throws RemoteException {
        return new ServerRow(row, this);
    }

    /**
     * Returns an adapter for the given iterator of items, node types or query rows.
     *
     * @param iterator local iterator
     * @return remote iterator
     * @throws RemoteException on RMI errors
     */
    public RemoteIterator getRemoteIterator(RangeIterator iterator) throws RemoteException {
        // The local iterator is not read here. ServerIterator pulls its elements in batches only
        // when the client asks for them.
        return new ServerIterator(iterator, this);
    }

    /**
     * Returns an adapter for the given observation manager.
     *
     * @param manager local observation manager
     * @return remote observation manager
     * @throws RemoteException on RMI errors
     */
    public RemoteObservationManager getRemoteObservationManager(ObservationManager manager) throws RemoteException {
        return new ServerObservationManager(manager, this);
    }

    /**
     * Returns an adapter for the events delivered to a client listener at once.
     *
     * @param listenerId id the client gave the listener
     * @param events     local events
     * @return remote event collection
     * @throws RemoteException on RMI errors
     */
    public RemoteEventCollection getRemoteEventCollection(long listenerId, Event[] events) throws RemoteException {
        // The collection makes and exports an adapter for every event at once, so the work grows
        // with the length of the array.
        return new ServerEventCollection(listenerId, events, this);
    }

    /**
     * Returns an adapter for a local XAResource that the server program hands in.
     *
     * @param resource local resource
     * @return remote resource
     * @throws RemoteException on RMI errors
     */
    public RemoteXAResource getRemoteXAResource(XAResource resource) throws RemoteException {
        // Xids for this resource cross the wire as SerializableXid copies, not as the client's own
        // Xid objects.
        return new ServerXAResource(resource, this);
    }
}
