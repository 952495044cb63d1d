package org.apache.jackrabbit.rmi.server;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import javax.jcr.PropertyType;
import javax.jcr.Repository;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteRepository;
import org.apache.jackrabbit.rmi.remote.RemoteSession;
import org.apache.jackrabbit.rmi.value.SerialValue;
import org.modeshape.jcr.ModeShapeEngine;
import org.modeshape.jcr.RepositoryConfiguration;

/**
 * Publishes an in-memory repository in an RMI registry on localhost (port from the system
 * property example.port, 1099 when unset), then uses it as a client: stores a node with a string
 * and a long property, and reads them back.
 */
public class Example {

    /**
     * An in-memory repository with a second workspace, where anyone may log in.
     */
    static final String CONFIG = "{ \"name\" : \"demo\", "
            + "\"workspaces\" : { \"predefined\" : [\"other\"], \"default\" : \"default\" }, "
            + "\"security\" : { \"anonymous\" : { \"roles\" : [\"admin\"], \"useOnFailedLogin\" : true } } }";

    /**
     * Starts the engine and deploys the in-memory repository on it.
     *
     * @param engine the engine to start
     * @return the local repository
     * @throws Exception if the repository does not start
     */
    static Repository startRepository(ModeShapeEngine engine) throws Exception {
        engine.start();
        return engine.deploy(RepositoryConfiguration.read(CONFIG));
    }

    /**
     * Runs the example.
     *
     * @param args not used
     * @throws Exception if a step fails
     */
    public static void main(String[] args) throws Exception {
        // Without the example.port property, the standard registry port 1099 is used.
        int port = Integer.getInteger("example.port", Registry.REGISTRY_PORT);
        ModeShapeEngine engine = new ModeShapeEngine();
        Repository repository = startRepository(engine);

        // The server publishes its repository through the factory.
        Registry registry = LocateRegistry.createRegistry(port);
        // rebind replaces any earlier binding under "jcr" instead of failing on it.
        registry.rebind("jcr", new RemoteAdapterFactory().getRemoteRepository(repository));

        // A client looks it up by name and works through the remote interfaces.
        RemoteRepository remote = (RemoteRepository) LocateRegistry.getRegistry("localhost", port).lookup("jcr");
        // The configuration lets anonymous users log in with the admin role and sets
        // useOnFailedLogin. The login therefore goes ahead even if these credentials are not
        // recognized.
        RemoteSession session = remote.login(new SimpleCredentials("admin", "admin".toCharArray()));
        RemoteNode root = session.getRootNode();
        RemoteNode node = root.addNode("greeting");
        node.setProperty("text", new SerialValue(PropertyType.STRING, "Hello over RMI"));
        node.setProperty("count", new SerialValue(PropertyType.LONG, "42"));
        root.save();

        RemoteNode stored = session.getRootNode().getNode("greeting");
        System.out.println("text = " + stored.getProperty("text").getValue().getString());
        System.out.println("count = " + stored.getProperty("count").getValue().getLong());

        session.logout();
        // get() waits until the engine has stopped before the exit.
        engine.shutdown().get();
        // The registry created above is an exported remote object and keeps the JVM running, so
        // the exit is needed to end the process.
        System.exit(0);
    }
}
