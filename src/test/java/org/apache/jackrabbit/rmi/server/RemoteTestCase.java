package org.apache.jackrabbit.rmi.server;

import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import org.apache.jackrabbit.rmi.remote.RemoteRepository;
import org.apache.jackrabbit.rmi.remote.RemoteSession;
import org.junit.After;
import org.junit.Before;
import org.modeshape.jcr.ModeShapeEngine;

/**
 * Base of the tests: one in-memory repository a test run, published in an RMI registry on a free
 * local port, and a client session for each test.
 */
public abstract class RemoteTestCase {

    private static Registry registry;

    private static int port;

    private static RemoteRepository repository;

    protected RemoteSession session;

    /**
     * Binds the object in the registry, as a server program does, and looks it up as a client.
     */
    @SuppressWarnings("unchecked")
    protected static synchronized <T extends Remote> T publish(String name, T object) throws Exception {
        if (registry == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            registry = LocateRegistry.createRegistry(port);
        }
        registry.rebind(name, object);
        return (T) LocateRegistry.getRegistry("localhost", port).lookup(name);
    }

    /**
     * Returns the client's view of the repository, publishing it on first use.
     */
    protected static synchronized RemoteRepository getRemoteRepository() throws Exception {
        if (repository == null) {
            repository = publish("jcr", new RemoteAdapterFactory().getRemoteRepository(
                    Example.startRepository(new ModeShapeEngine())));
        }
        return repository;
    }

    @Before
    public void login() throws Exception {
        session = getRemoteRepository().login();
    }

    @After
    public void logout() throws Exception {
        session.logout();
    }
}
