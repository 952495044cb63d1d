/*
 * Forwards every call on a remote version to the server through RMI: each public method packs its
 * arguments into an Object array and passes it to the RemoteRef held by the RemoteStub base class.
 * Along with the arguments go a cached reflective Method and a fixed long. The static initializer
 * runs once, when the class is initialized, and must resolve every Method field before any call.
 * It looks each one up by name and parameter types on RemoteNode, RemoteItem or RemoteVersion,
 * using the cached Class fields and loadClass. Each call rethrows runtime and remote exceptions
 * unchanged, and repository exceptions where the method declares them. Any other exception is
 * wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Calendar;

import javax.jcr.RepositoryException;
import javax.jcr.Value;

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
 * RMI client stub for remote versions.
 */
public final class ServerVersion_Stub extends RemoteStub
        implements RemoteVersion, RemoteNode, RemoteItem, Remote {

    /**
     * RemoteStub is serializable, because stubs are handed to clients in serialized form. This
     * fixed value must be the same on both ends; a reader whose class has a different number
     * rejects the serialized stub.
     */
    private static final long serialVersionUID = 2L;

    /**
     * addMixin method.
     */
    private static Method addMixinMethod;

    /**
     * addNode method.
     */
    private static Method addNodeMethod;

    /**
     * addNode method.
     */
    private static Method addNodeWithTypeMethod;

    /**
     * canAddMixin method
     */
    private static Method canAddMixinMethod;

    /**
     * cancelMerge method.
     */
    private static Method cancelMergeMethod;

    /**
     * checkin method.
     */
    private static Method checkinMethod;

    /**
     * checkout method.
     */
    private static Method checkoutMethod;

    /**
     * doneMerge method.
     */
    private static Method doneMergeMethod;

    /**
     * getAncestor method.
     */
    private static Method getAncestorMethod;

    /**
     * getBaseVersion method.
     */
    private static Method getBaseVersionMethod;

    /**
     * getContainingHistory method.
     */
    private static Method getContainingHistoryMethod;

    /**
     * getCorrespondingNodePath method.
     */
    private static Method getCorrespondingNodePathMethod;

    /**
     * getCreated method.
     */
    private static Method getCreatedMethod;

    /**
     * getDefinition method.
     */
    private static Method getDefinitionMethod;

    /**
     * getDepth method.
     */
    private static Method getDepthMethod;

    /**
     * getIndex method.
     */
    private static Method getIndexMethod;

    /**
     * getLock method.
     */
    private static Method getLockMethod;

    /**
     * getMixinNodeTypes method.
     */
    private static Method getMixinNodeTypesMethod;

    /**
     * getName method.
     */
    private static Method getNameMethod;

    /**
     * getNode method.
     */
    private static Method getNodeMethod;

    /**
     * getNodes method.
     */
    private static Method getNodesMethod;

    /**
     * getNodes method with argument.
     */
    private static Method getNodesWithNamePatternMethod;

    /**
     * getParent method.
     */
    private static Method getParentMethod;

    /**
     * getPath method.
     */
    private static Method getPathMethod;

    /**
     * getPredecessors method.
     */
    private static Method getPredecessorsMethod;

    /**
     * getPrimaryItem method.
     */
    private static Method getPrimaryItemMethod;

    /**
     * getPrimaryNodeType method.
     */
    private static Method getPrimaryNodeTypeMethod;

    /**
     * getProperties method.
     */
    private static Method getPropertiesMethod;

    /**
     * getProperties method.
     */
    private static Method getPropertiesWithNamePatternMethod;

    /**
     * getProperty method.
     */
    private static Method getPropertyMethod;

    /**
     * getReferences method.
     */
    private static Method getReferencesMethod;

    /**
     * getSuccessors method.
     */
    private static Method getSuccessorsMethod;

    /**
     * getUUID method.
     */
    private static Method getUUIDMethod;

    /**
     * getVersionHistory method.
     */
    private static Method getVersionHistoryMethod;

    /**
     * hasNode method.
     */
    private static Method hasNodeMethod;

    /**
     * hasNodes method.
     */
    private static Method hasNodesMethod;

    /**
     * hasProperties method.
     */
    private static Method hasPropertiesMethod;

    /**
     * hasProperty method.
     */
    private static Method hasPropertyMethod;

    /**
     * holdsLock method.
     */
    private static Method holdsLockMethod;

    /**
     * isCheckedOut method.
     */
    private static Method isCheckedOutMethod;

    /**
     * isLocked method.
     */
    private static Method isLockedMethod;

    /**
     * isModified method.
     */
    private static Method isModifiedMethod;

    /**
     * isNew method.
     */
    private static Method isNewMethod;

    /**
     * isNodeType method.
     */
    private static Method isNodeTypeMethod;

    /**
     * lock method.
     */
    private static Method lockMethod;

    /**
     * merge method.
     */
    private static Method mergeMethod;

    /**
     * orderBefore method.
     */
    private static Method orderBeforeMethod;

    /**
     * refresh method.
     */
    private static Method refreshMethod;

    /**
     * remove method.
     */
    private static Method removeMethod;

    /**
     * removeMixin method.
     */
    private static Method removeMixinMethod;

    /**
     * restore method.
     */
    private static Method restoreToPathMethod;

    /** restore method. */
    private static Method restoreMethod;

    /** restoreByLabel method. */
    private static Method restoreByLabelMethod;

    /** restoreByUUID method. */
    private static Method restoreByUUIDMethod;

    /**
     * save method.
     */
    private static Method saveMethod;

    /**
     * setProperty method.
     */
    private static Method setPropertyMethod;

    /**
     * setProperty method.
     */
    private static Method setPropertyWithTypeMethod;

    /**
     * setProperty method with array (values) parameter.
     */
    private static Method setPropertyValuesMethod;

    /**
     * setProperty method with array (values) parameter.
     */
    private static Method setPropertyValuesWithTypeMethod;

    /**
     * unlock method.
     */
    private static Method unlockMethod;

    /**
     * update method.
     */
    private static Method updateMethod;

    /**
     * Cached Class for RemoteNode. It starts null and is filled by the first lookup in the static
     * initializer; every later ternary then finds it set and skips loadClass. It is not final
     * because the initializer assigns it inside nested expressions.
     */
    static Class remoteNodeClass;

    /**
     * Cached String class, used as the parameter type for every String argument in the lookups.
     * For two-String signatures such as addNode(String, String), the first slot's ternary already
     * finds the class set, because the very first lookup for addMixin loaded it.
     */
    static Class stringClass;

    /**
     * Cached RemoteItem class. Ten methods are resolved on this interface rather than on
     * RemoteNode: getAncestor, getDepth, getName, getParent, getPath, isModified, isNew, refresh,
     * remove and save.
     */
    static Class remoteItemClass;

    /**
     * Cached RemoteVersion class. Four lookups use it: getContainingHistory, getCreated,
     * getPredecessors and getSuccessors. The first of them, getContainingHistory, loads it.
     */
    static Class remoteVersionClass;

    /**
     * Cached javax.jcr.Value class, needed only by the two single-value setProperty lookups; the
     * first of them loads it.
     */
    static Class valueClass;

    /**
     * Cached Class for Value[], needed only by the two multi-value setProperty lookups. It is
     * loaded through the array's binary name, because an array type has no plain class name for
     * Class.forName.
     */
    static Class valueArrayClass;

    /**
     * Static initializer to load all the required remote method objects.
     * @see java.rmi.server.RemoteStub
     */
    static {
        // One try block covers every lookup. A single missing method therefore aborts the whole
        // initializer, and the class never becomes usable, rather than running with some Method
        // fields left null.
        try {
            // Each assignment resolves its interface lazily: if the cached Class is still null,
            // the assignment inside the ternary loads and stores it. getMethod then finds the
            // public method whose parameter types match this array exactly. As the first
            // statement, this addMixin(String) lookup is where remoteNodeClass and stringClass are
            // first loaded.
            addMixinMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("addMixin", new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            // One-String addNode. getMethod matches on the exact parameter array, so this picks
            // the one-argument overload, while the next statement picks the two-argument one for
            // addNodeWithTypeMethod.
            addNodeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("addNode", new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            // Both parameter slots evaluate the same ternary, and both find stringClass already
            // cached, so neither calls loadClass. The result is the Method for addNode(String,
            // String), which the two-argument stub overload must use.
            addNodeWithTypeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("addNode",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))),
                            (stringClass != null ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))) });
            canAddMixinMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("canAddMixin", new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            cancelMergeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("cancelMerge", new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            // A zero-length parameter array selects the no-argument checkin. The matching stub
            // method passes null as its argument array at call time.
            checkinMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("checkin", new Class[] {});
            checkoutMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("checkout", new Class[] {});
            doneMergeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("doneMerge", new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            // getAncestor is resolved on RemoteItem with the primitive int.class, so the lookup
            // only matches a declaration that takes a primitive int, not an Integer. The stub
            // later boxes its depth argument to fit the Object array.
            getAncestorMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("getAncestor",
                    new Class[] { int.class });
            getBaseVersionMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getBaseVersion", new Class[] {});
            // The first lookup on RemoteVersion, so remoteVersionClass is loaded here. The
            // getCreated, getPredecessors and getSuccessors lookups below reuse it.
            getContainingHistoryMethod = (remoteVersionClass != null
                    ? remoteVersionClass
                    : (remoteVersionClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteVersion")))
                    .getMethod("getContainingHistory", new Class[] {});
            // getCorrespondingNodePath takes one String. It is resolved on RemoteNode even though
            // the stub exposes it as part of its version view.
            getCorrespondingNodePathMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getCorrespondingNodePath",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            getCreatedMethod = (remoteVersionClass != null ? remoteVersionClass
                    : (remoteVersionClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteVersion")))
                    .getMethod("getCreated", new Class[] {});
            getDefinitionMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getDefinition", new Class[] {});
            getDepthMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("getDepth", new Class[] {});
            getIndexMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getIndex", new Class[] {});
            getLockMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getLock", new Class[] {});
            getMixinNodeTypesMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getMixinNodeTypes", new Class[] {});
            getNameMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("getName", new Class[] {});
            getNodeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getNode",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            getNodesMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getNodes", new Class[] {});
            // A second getNodes entry. The single String parameter distinguishes it from the
            // no-argument getNodes above. Each stub overload must pass the field whose parameter
            // list matches its own argument array.
            getNodesWithNamePatternMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getNodes",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            getParentMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("getParent", new Class[] {});
            getPathMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("getPath", new Class[] {});
            getPredecessorsMethod = (remoteVersionClass != null
                    ? remoteVersionClass
                    : (remoteVersionClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteVersion")))
                    .getMethod("getPredecessors", new Class[] {});
            getPrimaryItemMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getPrimaryItem", new Class[] {});
            getPrimaryNodeTypeMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getPrimaryNodeType", new Class[] {});
            getPropertiesMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getProperties", new Class[] {});
            // As with getNodes, getProperties exists in a no-argument form and a String form, and
            // each is kept in its own field.
            getPropertiesWithNamePatternMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getProperties",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            getPropertyMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getProperty",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            getReferencesMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getReferences", new Class[] {});
            getSuccessorsMethod = (remoteVersionClass != null
                    ? remoteVersionClass
                    : (remoteVersionClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteVersion")))
                    .getMethod("getSuccessors", new Class[] {});
            getUUIDMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getUUID", new Class[] {});
            getVersionHistoryMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getVersionHistory", new Class[] {});
            hasNodeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("hasNode",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            hasNodesMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("hasNodes", new Class[] {});
            hasPropertiesMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("hasProperties", new Class[] {});
            hasPropertyMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("hasProperty",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            holdsLockMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("holdsLock", new Class[] {});
            isCheckedOutMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("isCheckedOut", new Class[] {});
            isLockedMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("isLocked", new Class[] {});
            isModifiedMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("isModified", new Class[] {});
            isNewMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("isNew", new Class[] {});
            isNodeTypeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("isNodeType",
                    new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            // lock takes two primitive booleans, so boolean.class fills both slots. At call time
            // the stub supplies Boolean constants, which correspond to these primitive parameter
            // types.
            lockMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("lock",
                    new Class[] { boolean.class,
                            boolean.class });
            // merge is looked up as (String, boolean). The order of the array must match the order
            // in which the stub later places srcWorkspace and the boxed flag.
            mergeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("merge", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            boolean.class });
            // orderBefore takes two Strings. Both slots reuse the cached stringClass.
            orderBeforeMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("orderBefore", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            (stringClass != null ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))) });
            refreshMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("refresh", new Class[] { boolean.class });
            removeMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("remove", new Class[] {});
            removeMixinMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("removeMixin", new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
            // Two lookups share the name restore. This field holds the (String, String, boolean)
            // form, and the next one holds (String, boolean). Each stub overload must pair its
            // argument array with the field that has the same parameter count.
            restoreToPathMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("restore", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            (stringClass != null ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))),
                            boolean.class });
            restoreMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("restore", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            boolean.class });
            // restoreByLabel and restoreByUUID have the same (String, boolean) shape as the
            // two-argument restore. They are told apart only by the name given to getMethod.
            restoreByLabelMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("restoreByLabel", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            boolean.class });
            restoreByUUIDMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("restoreByUUID", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            boolean.class });
            saveMethod = (remoteItemClass != null ? remoteItemClass
                    : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("save", new Class[] {});
            // setProperty has four overloads, told apart only by their parameter arrays: (String,
            // Value) here, then (String, Value, int), (String, Value[]) and (String, Value[],
            // int). valueClass is loaded on this first use.
            setPropertyMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("setProperty", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            (valueClass != null ? valueClass
                                    : (valueClass = loadClass("javax.jcr.Value"))) });
            // The typed single-value overload: the same first two parameters as setPropertyMethod,
            // plus a primitive int.
            setPropertyWithTypeMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("setProperty", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            (valueClass != null ? valueClass
                                    : (valueClass = loadClass("javax.jcr.Value"))),
                            int.class });
            // Value[] is requested by its binary array name, which Class.forName accepts for array
            // types. The class is cached here, and the last overload reuses it.
            setPropertyValuesMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("setProperty", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            (valueArrayClass != null ? valueArrayClass
                                    : (valueArrayClass = loadClass("[Ljavax.jcr.Value;"))) });
            // The typed multi-value overload, reusing the cached array class, with an int as the
            // third parameter.
            setPropertyValuesWithTypeMethod = (remoteNodeClass != null
                    ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("setProperty", new Class[] {
                        (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))),
                            (valueArrayClass != null ? valueArrayClass
                                    : (valueArrayClass = loadClass("[Ljavax.jcr.Value;"))),
                            int.class });
            unlockMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("unlock", new Class[] {});
            // update is the last lookup. Once it returns, every Method field declared in the class
            // has been set.
            updateMethod = (remoteNodeClass != null ? remoteNodeClass
                    : (remoteNodeClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("update", new Class[] { (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))) });
        } catch (NoSuchMethodException e) {
            // getMethod throws the checked NoSuchMethodException, which a static initializer
            // cannot let escape, so it is turned into an Error. Because it is an Error, it
            // propagates without an ExceptionInInitializerError wrapper, and the class is marked
            // as failed, so later attempts to use it fail as well. The original exception and the
            // method name are not attached.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Fully-defined constructor for ServerVersion_Stub instances.
     * @param r remote reference
     */
    public ServerVersion_Stub(RemoteRef r) {
        // The RemoteRef is kept by the RemoteObject superclass as its protected ref field, which
        // every stub method uses to send its call. All other fields are static, so this reference
        // is the only per-instance state.
        super(r);
    }

    /**
     * @see RemoteVersion#addMixin(String)
     * @param mixinName
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void addMixin(String mixinName) throws RemoteException,
            RepositoryException {

        try {
            // The arguments go into an Object array in declaration order. The long is the method
            // hash that RemoteRef.invoke takes so the remote side can identify the call, and it
            // has to stay paired with addMixinMethod. The value returned by invoke is ignored
            // because addMixin is void.
            ref.invoke(this, addMixinMethod, new Object[] { mixinName },
                    2028801885694553889L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first and rethrown as it is, so the final catch of
            // Exception never wraps unchecked failures such as a failed cast or a null unboxing.
            throw e;
        } catch (RemoteException e) {
            // RemoteException reports a failed remote call. It is declared by the method, so it
            // passes through unchanged.
            throw e;
        } catch (RepositoryException e) {
            // A RepositoryException thrown by the remote implementation is rethrown here as
            // itself, because it is part of the method's declared contract.
            throw e;
        } catch (Exception e) {
            // Any other exception type cannot leave this method under its signature, so it is
            // wrapped in UnexpectedException, a RemoteException subclass, which keeps the cause.
            // This catch must stay last, because Java rejects a catch for a subtype placed after a
            // catch for its supertype.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#addNode(String)
     * @param relPath
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteNode addNode(String relPath) throws RemoteException,
            RepositoryException {
        try {
            // The reply is cast to RemoteNode inside the try block. A reply of another type raises
            // ClassCastException, which the RuntimeException catch rethrows unchanged rather than
            // wrapping.
            return (RemoteNode) ref.invoke(this, addNodeMethod,
                    new Object[] { relPath }, -2415975031750677373L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#addNode(String, String)
     * @param relPath
     * @param nodeTypeName
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteNode addNode(String relPath, String nodeTypeName)
            throws RemoteException, RepositoryException {
        try {
            // Both strings travel in one array with relPath first, matching the (String, String)
            // order of addNodeWithTypeMethod. Swapping them would send the type name where the
            // path is expected.
            return (RemoteNode) ref.invoke(this, addNodeWithTypeMethod,
                    new Object[] { relPath, nodeTypeName },
                    1712736846322124509L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#canAddMixin(String)
     * @param mixinName
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean canAddMixin(String mixinName) throws RemoteException,
            RepositoryException {
        try {
            // The remote boolean arrives boxed, so it is cast to Boolean and unwrapped with
            // booleanValue. A null reply would throw NullPointerException, which leaves through
            // the RuntimeException catch.
            return ((Boolean) ref.invoke(this, canAddMixinMethod,
                    new Object[] { mixinName }, -6777011729026970L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#cancelMerge(String)
     * @param versionName
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void cancelMerge(String versionName) throws RemoteException,
            RepositoryException {
        try {
            // cancelMerge is a void call with one argument. Whatever invoke returns is discarded,
            // so only exceptions reach the caller.
            ref.invoke(this, cancelMergeMethod, new Object[] { versionName },
                    4478311965209845914L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#checkin()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteVersion checkin() throws RemoteException, RepositoryException {
        try {
            // There are no arguments, so null is passed in place of an argument array, which fits
            // the empty parameter list used in the checkinMethod lookup. The reply is cast to
            // RemoteVersion.
            return (RemoteVersion) ref.invoke(this, checkinMethod, null,
                    176136186767644477L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#checkout()
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void checkout() throws RemoteException, RepositoryException {
        try {
            // The same shape as checkin, but void: the null argument array matches
            // checkoutMethod's empty parameter list, and invoke's return value is dropped.
            ref.invoke(this, checkoutMethod, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads the named class, turning a missing class into an error.
     * @param name fully qualified class name
     * @return the loaded class
     */
    static Class loadClass(String name) {
        try {
            // Class.forName with one argument uses the defining loader of this stub class and
            // initializes the loaded class, so the remote interfaces must be visible to that
            // loader.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, and the static initializer that calls this method
            // could not let it escape, so it is turned into a NoClassDefFoundError that keeps only
            // the original message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * @see RemoteVersion#doneMerge(String)
     * @param versionName
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void doneMerge(String versionName) throws RemoteException,
            RepositoryException {
        try {
            // doneMerge sends versionName as its only argument and ignores the reply, exactly like
            // cancelMerge but with its own Method and hash.
            ref.invoke(this, doneMergeMethod,
                    new Object[] { versionName }, 3021584674550984509L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getAncestor(int)
     * @param depth
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteItem getAncestor(int depth) throws RemoteException,
            RepositoryException {
        try {
            // The int depth is boxed into an Integer because invoke takes an Object array. The
            // Integer stands for the int parameter type of getAncestorMethod, which was resolved
            // on RemoteItem.
            return (RemoteItem) ref.invoke(this, getAncestorMethod, new Object[] { new Integer(
                    depth) }, -7224121949116627282L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getBaseVersion()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteVersion getBaseVersion() throws RemoteException,
            RepositoryException {
        try {
            // No arguments are sent. The reply is cast to RemoteVersion, and any cast failure
            // passes through the RuntimeException catch.
            return (RemoteVersion) ref.invoke(this, getBaseVersionMethod, null,
                    2668572090764814425L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getContainingHistory()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteVersionHistory getContainingHistory() throws RemoteException,
            RepositoryException {
        try {
            // getContainingHistoryMethod was resolved on RemoteVersion rather than RemoteNode. The
            // reply is cast to RemoteVersionHistory.
            return (RemoteVersionHistory) ref.invoke(this, getContainingHistoryMethod,
                    null, 2420179748932310041L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getCorrespondingNodePath(String)
     * @param workspaceName
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public String getCorrespondingNodePath(String workspaceName)
            throws RemoteException, RepositoryException {
        try {
            // workspaceName is the only argument. The String reply is returned as received, and a
            // null reply passes the cast and comes back as null.
            return (String) ref.invoke(this, getCorrespondingNodePathMethod,
                    new Object[] { workspaceName }, 3330369735131508333L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getCreated()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public Calendar getCreated() throws RemoteException, RepositoryException {
        try {
            // The reply is cast to Calendar. getCreatedMethod was resolved on RemoteVersion, like
            // the other version-specific calls.
            return (Calendar) ref.invoke(this, getCreatedMethod, null, 5992537060460598039L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getDefinition()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteNodeDefinition getDefinition() throws RemoteException,
            RepositoryException {
        try {
            // The node definition is returned after a cast to RemoteNodeDefinition. With no
            // arguments, null is passed for the argument array.
            return (RemoteNodeDefinition) ref.invoke(this, getDefinitionMethod, null,
                    -5116225751692322577L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getDepth()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public int getDepth() throws RemoteException, RepositoryException {
        try {
            // The depth arrives boxed as an Integer and is unwrapped with intValue. As with the
            // boolean getters, a null reply would fail with NullPointerException, which passes
            // through the first catch.
            return ((Integer) ref.invoke(this, getDepthMethod, null, -9096299333418422741L))
                    .intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getIndex()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public int getIndex() throws RemoteException, RepositoryException {
        try {
            // Unwraps the Integer reply just as getDepth does, but through getIndexMethod, which
            // was resolved on RemoteNode.
            return ((Integer) ref.invoke(this, getIndexMethod, null, 5850342547649941725L))
                    .intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getLock()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteLock getLock() throws RemoteException, RepositoryException {
        try {
            // The lock reply is cast to RemoteLock. A null reply passes the cast, so callers may
            // receive null if the remote side returns it.
            return (RemoteLock) ref.invoke(this, getLockMethod, null, 436172426776970064L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getMixinNodeTypes()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteNodeType[] getMixinNodeTypes() throws RemoteException,
            RepositoryException {
        try {
            // The reply is cast to a RemoteNodeType array, so the remote side must return an array
            // of exactly that element type or a subtype; a plain Object[] would fail the cast.
            return (RemoteNodeType[]) ref.invoke(this, getMixinNodeTypesMethod, null,
                    4740501471230915021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getName()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public String getName() throws RemoteException, RepositoryException {
        try {
            // getNameMethod belongs to RemoteItem. The reply is returned as a String without
            // further handling.
            return (String) ref.invoke(this, getNameMethod, null, 6317137956467216454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getNode(String)
     * @param relPath
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteNode getNode(String relPath) throws RemoteException,
            RepositoryException {
        try {
            // relPath is sent as the single argument of the one-argument getNode. The reply is
            // cast to RemoteNode.
            return (RemoteNode) ref.invoke(this, getNodeMethod,
                    new Object[] { relPath }, -9128279842629652971L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getNodes()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteIterator getNodes() throws RemoteException, RepositoryException {
        try {
            // This no-argument overload must use getNodesMethod, while getNodes(String) below uses
            // getNodesWithNamePatternMethod. Mixing them up would pair an argument array with the
            // wrong parameter list.
            return (RemoteIterator) ref.invoke(this, getNodesMethod, null, -4845002785972180896L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getNodes(String)
     * @param namePattern
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteIterator getNodes(String namePattern) throws RemoteException,
            RepositoryException {
        try {
            // namePattern is passed through unchanged, and any pattern handling happens remotely.
            // The reply is cast to RemoteIterator, like the no-argument form.
            return (RemoteIterator) ref.invoke(this, getNodesWithNamePatternMethod,
                    new Object[] { namePattern }, -1869310266820360870L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getParent()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteNode getParent() throws RemoteException, RepositoryException {
        try {
            // getParentMethod was resolved on RemoteItem. The reply is cast to RemoteNode.
            return (RemoteNode) ref.invoke(this, getParentMethod, null,
                    -3354259876721130252L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getPath()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public String getPath() throws RemoteException, RepositoryException {
        try {
            // The path comes back as a String from the RemoteItem-level getPath, and no arguments
            // are sent.
            return (String) ref.invoke(this, getPathMethod, null, -5251162632552855607L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getPredecessors()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteVersion[] getPredecessors() throws RemoteException, RepositoryException {
        try {
            // The reply must be a RemoteVersion array to pass the cast. getPredecessorsMethod was
            // resolved on RemoteVersion.
            return (RemoteVersion[]) ref.invoke(this, getPredecessorsMethod, null,
                    -5693574656638506400L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getPrimaryItem()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteItem getPrimaryItem() throws RemoteException, RepositoryException {
        try {
            // The primary item is returned as a RemoteItem, not a RemoteNode, so a caller that
            // needs node operations has to check its type itself.
            return (RemoteItem) ref
                    .invoke(this, getPrimaryItemMethod, null, 96571364651518910L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getPrimaryNodeType()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteNodeType getPrimaryNodeType() throws RemoteException, RepositoryException {
        try {
            // The reply is cast to RemoteNodeType, the single-type counterpart of the array
            // returned by getMixinNodeTypes.
            return (RemoteNodeType) ref.invoke(this, getPrimaryNodeTypeMethod, null,
                    4004348262160819944L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getProperties()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteIterator getProperties() throws RemoteException, RepositoryException {
        try {
            // Uses the no-argument getPropertiesMethod. The String overload below has a field of
            // its own.
            return (RemoteIterator) ref.invoke(this, getPropertiesMethod, null,
                    -3970271575564431250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getProperties(String)
     * @param namePattern
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteIterator getProperties(String namePattern) throws RemoteException,
            RepositoryException {
        try {
            // namePattern goes as the only array element, and getPropertiesWithNamePatternMethod
            // was resolved with a single String parameter to match.
            return (RemoteIterator) ref.invoke(this, getPropertiesWithNamePatternMethod,
                    new Object[] { namePattern }, 8963926164865427764L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getProperty(String)
     * @param relPath
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteProperty getProperty(String relPath) throws RemoteException,
            RepositoryException {
        try {
            // relPath is sent unchanged. The reply is cast to RemoteProperty.
            return (RemoteProperty) ref.invoke(this, getPropertyMethod,
                    new Object[] { relPath }, 3065032504948458802L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getReferences()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteIterator getReferences() throws RemoteException, RepositoryException {
        try {
            // No arguments are sent. The references come back as a RemoteIterator, the same reply
            // type that getNodes and getProperties use.
            return (RemoteIterator) ref.invoke(this, getReferencesMethod, null,
                    -7796049083908694156L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getSuccessors()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteVersion[] getSuccessors() throws RemoteException, RepositoryException {
        try {
            // The mirror image of getPredecessors: same reply type and same RemoteVersion origin,
            // but its own Method field and hash.
            return (RemoteVersion[]) ref.invoke(this, getSuccessorsMethod, null,
                    8073667279478668239L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getUUID()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public String getUUID() throws RemoteException, RepositoryException {
        try {
            // The identifier comes back as a String. A null reply passes the cast and is returned
            // as null.
            return (String) ref.invoke(this, getUUIDMethod, null, 6695038353309655037L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#getVersionHistory()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteVersionHistory getVersionHistory() throws RemoteException, RepositoryException {
        try {
            // getVersionHistoryMethod was resolved on RemoteNode, unlike getContainingHistory,
            // although both replies are cast to RemoteVersionHistory.
            return (RemoteVersionHistory) ref.invoke(this, getVersionHistoryMethod, null,
                    -2522678869538603340L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#hasNode(String)
     * @param relPath
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean hasNode(String relPath) throws RemoteException, RepositoryException {
        try {
            // relPath is sent, and the boxed Boolean reply is unwrapped. Because of the
            // unwrapping, the stub cannot pass a null reply on as a value.
            return ((Boolean) ref.invoke(this, hasNodeMethod,
                    new Object[] { relPath }, -4286277656987310462L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#hasNodes()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean hasNodes() throws RemoteException, RepositoryException {
        try {
            // The no-argument counterpart of hasNode, unwrapping a Boolean reply in the same way.
            return ((Boolean) ref.invoke(this, hasNodesMethod, null, 7752696085913346627L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#hasProperties()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean hasProperties() throws RemoteException, RepositoryException {
        try {
            // Checks for properties remotely and unwraps the Boolean; no arguments are sent.
            return ((Boolean) ref.invoke(this, hasPropertiesMethod, null,
                    8201010598411817812L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#hasProperty(String)
     * @param relPath
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean hasProperty(String relPath) throws RemoteException, RepositoryException {
        try {
            // The property-path form of hasNode: same unboxing, through hasPropertyMethod.
            return ((Boolean) ref.invoke(this, hasPropertyMethod,
                    new Object[] { relPath }, -2944285738811165250L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#holdsLock()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean holdsLock() throws RemoteException, RepositoryException {
        try {
            // holdsLockMethod takes no parameters, and the boxed reply is unwrapped to a primitive
            // boolean.
            return ((Boolean) ref
                    .invoke(this, holdsLockMethod, null, -1484849842478658376L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#isCheckedOut()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean isCheckedOut() throws RemoteException, RepositoryException {
        try {
            // isCheckedOutMethod was resolved on RemoteNode. Its Boolean reply is unwrapped like
            // the other predicates.
            return ((Boolean) ref.invoke(this, isCheckedOutMethod, null,
                    -5440802933091083448L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#isLocked()
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean isLocked() throws RemoteException, RepositoryException {
        try {
            // isLocked follows the same pattern: a null argument array, then a cast to Boolean and
            // unboxing.
            return ((Boolean) ref.invoke(this, isLockedMethod, null, -2216507720426532093L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#isModified()
     * @return
     * @throws RemoteException
     */
    public boolean isModified() throws RemoteException {
        try {
            // The method declares only RemoteException, so there is no RepositoryException catch.
            // A RepositoryException from the remote call would fall through to the Exception catch
            // and arrive wrapped in UnexpectedException.
            return ((Boolean) ref
                    .invoke(this, isModifiedMethod, null, 5708482053152154285L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The only checked exceptions that reach this catch here are those other than
            // RemoteException, which includes any repository exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#isNew()
     * @return
     * @throws RemoteException
     */
    public boolean isNew() throws RemoteException {
        try {
            // Like isModified, this declares only RemoteException, resolves on RemoteItem, and
            // unwraps a Boolean reply.
            return ((Boolean) ref
                    .invoke(this, isNewMethod, null, 6442781755907520873L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The same wrapping as in isModified: every exception that is neither unchecked nor a
            // RemoteException becomes an UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#isNodeType(String)
     * @param nodeTypeName
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public boolean isNodeType(String nodeTypeName) throws RemoteException,
            RepositoryException {
        try {
            // nodeTypeName is the only argument, and the Boolean reply is unwrapped.
            // isNodeTypeMethod was resolved on RemoteNode with one String parameter.
            return ((Boolean) ref.invoke(this, isNodeTypeMethod,
                    new Object[] { nodeTypeName }, -115352246246955683L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#lock(boolean, boolean)
     * @param isDeep
     * @param isSessionScoped
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteLock lock(boolean isDeep, boolean isSessionScoped)
            throws RemoteException, RepositoryException {
        try {
            // Each primitive boolean becomes the shared Boolean.TRUE or Boolean.FALSE constant,
            // isDeep first, matching lockMethod's (boolean, boolean) order. For lock(true, false),
            // the array sent is {TRUE, FALSE}. The reply is cast to RemoteLock.
            return (RemoteLock) ref.invoke(this, lockMethod,
                    new Object[] { isDeep ? Boolean.TRUE : Boolean.FALSE,
                            isSessionScoped ? Boolean.TRUE : Boolean.FALSE },
                    98108442448746822L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#merge(String, boolean)
     * @param srcWorkspace
     * @param bestEffort
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteIterator merge(String srcWorkspace, boolean bestEffort)
            throws RemoteException, RepositoryException {
        try {
            // srcWorkspace comes first, then bestEffort as a Boolean constant, matching
            // mergeMethod's (String, boolean) lookup. For merge("ws", false), the array is {"ws",
            // FALSE}. The reply is cast to RemoteIterator.
            return (RemoteIterator) ref.invoke(this, mergeMethod, new Object[] {
                srcWorkspace,
                bestEffort ? Boolean.TRUE : Boolean.FALSE },
                    1086723620175377302L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#orderBefore(String, String)
     * @param srcChildRelPath
     * @param destChildRelPath
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void orderBefore(String srcChildRelPath, String destChildRelPath)
            throws RemoteException, RepositoryException {
        try {
            // The source child goes first and the destination second, the order of
            // orderBeforeMethod's two String parameters. Both go in one array even when one of
            // them is null, because an Object array can hold null elements.
            ref.invoke(this, orderBeforeMethod, new Object[] {
                srcChildRelPath, destChildRelPath },
                    -2666959284909878604L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#refresh(boolean)
     * @param keepChanges
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void refresh(boolean keepChanges) throws RemoteException,
            RepositoryException {
        try {
            // keepChanges is turned into a Boolean constant as the only element. refreshMethod was
            // resolved on RemoteItem with a single boolean parameter.
            ref.invoke(this, refreshMethod, new Object[] { keepChanges
                ? Boolean.TRUE
                : Boolean.FALSE }, 6145905710067060550L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#remove()
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void remove() throws RemoteException, RepositoryException {
        try {
            // The void, no-argument remove was resolved on RemoteItem. Only exceptions from invoke
            // reach the caller.
            ref.invoke(this, removeMethod, null, -5013858639939630501L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#removeMixin(String)
     * @param mixinName
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void removeMixin(String mixinName) throws RemoteException,
            RepositoryException {
        try {
            // mixinName is sent through removeMixinMethod, the counterpart of addMixin, and the
            // return value is ignored.
            ref.invoke(this, removeMixinMethod,
                    new Object[] { mixinName }, -8377921674337434458L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#restore(String, String, boolean)
     * @param versionName
     * @param relPath
     * @param removeExisting
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void restore(String versionName, String relPath, boolean removeExisting)
            throws RemoteException, RepositoryException {
        try {
            // Uses the three-parameter restoreToPathMethod: versionName, relPath, then the flag as
            // a Boolean constant. For restore("1.0", "/a", true), the array is {"1.0", "/a",
            // TRUE}.
            ref.invoke(this, restoreToPathMethod, new Object[] {
                versionName, relPath,
                removeExisting ? Boolean.TRUE : Boolean.FALSE },
                    -5471065979032220111L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#restore(String, boolean)
     * @param versionName
     * @param removeExisting
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void restore(String versionName, boolean removeExisting)
            throws RemoteException, RepositoryException {
        try {
            // The two-parameter restore pairs with restoreMethod, not restoreToPathMethod. For
            // restore("1.0", false), the array is {"1.0", FALSE}.
            ref.invoke(this, restoreMethod,
                    new Object[] { versionName,
                            removeExisting ? Boolean.TRUE : Boolean.FALSE },
                    8190176312893902637L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#restoreByLabel(String, boolean)
     * @param versionLabel
     * @param removeExisting
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void restoreByLabel(String versionLabel, boolean removeExisting)
            throws RemoteException, RepositoryException {
        try {
            // The same (String, boolean) array shape as the two-argument restore, but sent through
            // restoreByLabelMethod with its own hash, so the label is not treated as a version
            // name.
            ref.invoke(this, restoreByLabelMethod,
                    new Object[] { versionLabel,
                            removeExisting ? Boolean.TRUE : Boolean.FALSE },
                    2149831477040403959L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#restoreByUUID(String, boolean)
     * @param uuid
     * @param removeExisting
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void restoreByUUID(String uuid, boolean removeExisting)
            throws RemoteException, RepositoryException {
        try {
            // The uuid string and the removeExisting constant are sent through
            // restoreByUUIDMethod. Apart from its Method and hash, the body matches
            // restoreByLabel.
            ref.invoke(this, restoreByUUIDMethod,
                    new Object[] { uuid,
                            removeExisting ? Boolean.TRUE : Boolean.FALSE },
                    -631582836965690038L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#save()
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void save() throws RemoteException, RepositoryException {
        try {
            // save takes no arguments and was resolved on RemoteItem. Its return value, if any, is
            // discarded.
            ref.invoke(this, saveMethod, null, -4949911113651036540L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#setProperty(String, Value)
     * @param name
     * @param value
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteProperty setProperty(String name, Value value)
            throws RemoteException, RepositoryException {
        try {
            // Pairs the two-element array {name, value} with setPropertyMethod, the (String,
            // Value) overload. The reply is cast to RemoteProperty.
            return (RemoteProperty) ref.invoke(this, setPropertyMethod,
                    new Object[] { name, value }, 7621568129817755813L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#setProperty(String, Value, int)
     * @param name
     * @param value
     * @param type
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteProperty setProperty(String name, Value value, int type)
            throws RemoteException, RepositoryException {
        try {
            // The int type is boxed into an Integer as the third element, matching the int.class
            // slot of setPropertyWithTypeMethod. The stub passes it on without checking it.
            return (RemoteProperty) ref.invoke(this, setPropertyWithTypeMethod,
                    new Object[] { name, value, new Integer(type) },
                    153464091516937649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#setProperty(String, Value[])
     * @param name
     * @param values
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteProperty setProperty(String name, Value[] values)
            throws RemoteException, RepositoryException {
        try {
            // values goes into the Object array as a single element, so the whole Value array
            // travels as one argument for setPropertyValuesMethod's Value[] parameter rather than
            // being spread out.
            return (RemoteProperty) ref.invoke(this, setPropertyValuesMethod,
                    new Object[] { name, values }, 3624874713407530219L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#setProperty(String, Value[], int)
     * @param name
     * @param values
     * @param type
     * @return
     * @throws RemoteException
     * @throws RepositoryException
     */
    public RemoteProperty setProperty(String name, Value[] values, int type)
            throws RemoteException, RepositoryException {
        try {
            // The typed multi-value form: {name, values, Integer(type)} pairs with
            // setPropertyValuesWithTypeMethod, the only lookup that combines Value[] with int.
            return (RemoteProperty) ref.invoke(this, setPropertyValuesWithTypeMethod,
                    new Object[] { name, values, new Integer(type) },
                    1606807666060486389L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#unlock()
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void unlock() throws RemoteException, RepositoryException {
        try {
            // unlock sends no arguments and returns nothing. Its failures surface as
            // RemoteException, RepositoryException or runtime exceptions, as in lock.
            ref.invoke(this, unlockMethod, null, -1729999539893543100L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see RemoteVersion#update(String)
     * @param srcWorkspace
     * @throws RemoteException
     * @throws RepositoryException
     */
    public void update(String srcWorkspace) throws RemoteException,
            RepositoryException {
        try {
            // srcWorkspace is the single argument for updateMethod, which was resolved on
            // RemoteNode with one String parameter, and the return value is ignored.
            ref.invoke(this, updateMethod,
                    new Object[] { srcWorkspace }, 7156317230987547829L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            // As in every stub method, any remaining checked exception is wrapped in
            // UnexpectedException so that callers only ever see the declared exception types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
