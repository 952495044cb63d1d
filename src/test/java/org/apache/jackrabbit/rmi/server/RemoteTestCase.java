package org.apache.jackrabbit.rmi.server;

import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.jackrabbit.rmi.remote.RemoteItem;
import org.apache.jackrabbit.rmi.remote.RemoteIterator;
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

    /**
     * These are static, so every test class in the run shares one registry, one port and one
     * repository.
     */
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
            // Binding port 0 lets the system pick a free port. The socket is closed so the
            // registry can take that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            registry = LocateRegistry.createRegistry(port);
        }
        // rebind replaces an earlier binding of the same name, so publishing a name twice does not
        // fail.
        registry.rebind(name, object);
        // The lookup goes through the registry, so callers get the RMI stub that the tests check
        // with instanceof.
        return (T) LocateRegistry.getRegistry("localhost", port).lookup(name);
    }

    /**
     * Returns the client's view of the repository, publishing it on first use.
     */
    protected static synchronized RemoteRepository getRemoteRepository() throws Exception {
        // The null check runs under the class lock, so the repository is started and published
        // once.
        if (repository == null) {
            repository = publish("jcr", new RemoteAdapterFactory().getRemoteRepository(
                    Example.startRepository(new ModeShapeEngine())));
        }
        return repository;
    }

    /**
     * Reads all elements of a remote iterator, batch by batch.
     */
    protected static List<Object> elements(RemoteIterator iterator) throws Exception {
        List<Object> elements = new ArrayList<Object>();
        // nextObjects returns null once the iterator is exhausted, which ends the loop.
        for (Object[] batch = iterator.nextObjects(); batch != null; batch = iterator.nextObjects()) {
            elements.addAll(Arrays.asList(batch));
        }
        return elements;
    }

    /**
     * Reads the names of the items of a remote iterator.
     */
    protected static List<String> names(RemoteIterator iterator) throws Exception {
        List<String> names = new ArrayList<String>();
        for (Object item : elements(iterator)) {
            // Every element must be a RemoteItem, or the cast fails.
            names.add(((RemoteItem) item).getName());
        }
        return names;
    }

    @Before
    public void login() throws Exception {
        // Each test gets its own session, closed again after the test.
        session = getRemoteRepository().login();
    }

    @After
    public void logout() throws Exception {
        session.logout();
    }
}
