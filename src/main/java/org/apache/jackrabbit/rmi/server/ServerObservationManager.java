package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jcr.RepositoryException;
import javax.jcr.observation.Event;
import javax.jcr.observation.EventIterator;
import javax.jcr.observation.EventListener;
import javax.jcr.observation.ObservationManager;

import org.apache.jackrabbit.rmi.remote.RemoteEventCollection;
import org.apache.jackrabbit.rmi.remote.RemoteObservationManager;

/**
 * Server-side adapter for a local observation manager. Each client listener id gets a local
 * listener that queues the events it receives, and the client polls the queue.
 */
public class ServerObservationManager extends ServerObject implements RemoteObservationManager {

    /**
     * In-process observation manager for which this class provides the server-side remote
     * interface.
     */
    private ObservationManager manager;

    /**
     * The local listeners, by the ids the client gave them.
     */
    private Map<Long, EventListener> listeners = new HashMap<Long, EventListener>();

    /**
     * The events received and not yet polled, each with the id of the listener that got them.
     */
    private BlockingQueue<Map.Entry<Long, Event[]>> queue = new LinkedBlockingQueue<Map.Entry<Long, Event[]>>();

    /**
     * Creates an adapter for the given observation manager.
     *
     * @param manager local observation manager
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerObservationManager(ObservationManager manager, RemoteAdapterFactory factory)
            throws RemoteException {
        super(factory);
        this.manager = manager;
    }

    /**
     * Registers with local manager a listener that queues its events under the client's id.
     */
    public synchronized void addEventListener(final long listenerId, int eventTypes, String absPath,
            boolean isDeep, String[] uuid, String[] nodeTypeName, boolean noLocal)
            throws RepositoryException, RemoteException {
        // The iterator is drained into an array so that the queued entry still holds the events
        // after onEvent returns and before the client polls.
        EventListener listener = new EventListener() {
            public void onEvent(EventIterator events) {
                List<Event> list = new ArrayList<Event>();
                while (events.hasNext()) {
                    list.add(events.nextEvent());
                }
                // Events from all listeners share one queue in arrival order. The id tells the
                // client which of its listeners they belong to.
                queue.add(new AbstractMap.SimpleEntry<Long, Event[]>(listenerId, list.toArray(new Event[0])));
            }
        };
        // Registering before storing the id means a failed registration leaves no entry in the
        // map.
        manager.addEventListener(listener, eventTypes, absPath, isDeep, uuid, nodeTypeName, noLocal);
        listeners.put(listenerId, listener);
    }

    /**
     * Removes the local listener with the given id from local manager.
     */
    public synchronized void removeEventListener(long listenerId) throws RepositoryException, RemoteException {
        // The id leaves the map in the same locked step that removes the local listener.
        manager.removeEventListener(listeners.remove(listenerId));
    }

    /**
     * Returns the next events a local listener received, or null when none arrive within timeout
     * milliseconds.
     */
    public RemoteEventCollection getNextEvent(long timeout) throws RemoteException {
        try {
            // This method is not synchronized, so waiting here does not hold up addEventListener
            // or removeEventListener. The queue itself is thread-safe.
            Map.Entry<Long, Event[]> next = queue.poll(timeout, TimeUnit.MILLISECONDS);
            return next == null ? null : getFactory().getRemoteEventCollection(next.getKey(), next.getValue());
        } catch (InterruptedException e) {
            // An interrupt ends the wait and is answered the same way as a timeout, with null.
            return null;
        }
    }
}
