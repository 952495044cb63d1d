package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.jcr.RepositoryException;
import javax.jcr.observation.Event;

import org.apache.jackrabbit.rmi.remote.RemoteEventCollection;

/**
 * Server-side adapter for the events delivered to one client listener at once.
 */
public class ServerEventCollection extends ServerObject implements RemoteEventCollection {

    /**
     * The id the client gave the listener.
     */
    private long listenerId;

    /**
     * The events, each exported on its own.
     */
    private RemoteEvent[] events;

    /**
     * Creates an adapter for the events delivered to the listener with the given id.
     *
     * @param listenerId id the client gave the listener
     * @param events     local events
     * @param factory    remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerEventCollection(long listenerId, Event[] events, RemoteAdapterFactory factory)
            throws RemoteException {
        super(factory);
        this.listenerId = listenerId;
        // An empty events array gives an empty collection, never null.
        this.events = new RemoteEvent[events.length];
        for (int i = 0; i < events.length; i++) {
            // ServerEvent extends UnicastRemoteObject, whose constructor exports it. Each event is
            // therefore a remote object of its own, and one failed export aborts the whole
            // collection with RemoteException.
            this.events[i] = new ServerEvent(events[i]);
        }
    }

    /**
     * Returns the id the client gave the listener.
     */
    public long getListenerId() throws RemoteException {
        return listenerId;
    }

    /**
     * Returns the adapters of the events.
     */
    public RemoteEvent[] getEvents() throws RemoteException {
        // The same array is returned on every call. RMI sends the client stubs of the exported
        // events, not the events themselves.
        return events;
    }

    /**
     * Server-side adapter for a local event. Every method forwards to the event.
     */
    public static class ServerEvent extends UnicastRemoteObject implements RemoteEvent {

        private Event event;

        /**
         * Creates an adapter for the given event.
         *
         * @param event local event
         * @throws RemoteException on RMI errors
         */
        public ServerEvent(Event event) throws RemoteException {
            this.event = event;
        }

        /**
         * Returns local event.getType.
         */
        public int getType() throws RemoteException {
            return event.getType();
        }

        /**
         * Returns local event.getPath.
         */
        public String getPath() throws RepositoryException, RemoteException {
            return event.getPath();
        }

        /**
         * Returns local event.getUserID.
         */
        public String getUserID() throws RemoteException {
            return event.getUserID();
        }
    }
}
