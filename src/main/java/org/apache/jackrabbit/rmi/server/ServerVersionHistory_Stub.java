/*
 * Acts as the client-side proxy for a remote version-history node over Java RMI. Each interface
 * method packs its arguments into an Object array and passes that array, a reflected Method and a
 * fixed long hash to the RemoteRef inherited from RemoteStub, then casts or unboxes the reply. The
 * static initializer must finish before any call can run, because it fills the Method fields the
 * calls pass. It resolves those fields from RemoteNode, RemoteItem and RemoteVersionHistory,
 * loading each interface class on first need into shared static Class fields. Every call uses the
 * same exception filter: runtime, RMI and declared repository failures pass through unchanged, and
 * any other checked exception is wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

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
 * The class is final and keeps no per-instance state of its own; all instance behaviour goes
 * through the ref field it inherits. Because it implements all four interfaces, a client can cast
 * it to RemoteVersionHistory, RemoteNode or RemoteItem and reach the same remote object.
 */
public final class ServerVersionHistory_Stub extends RemoteStub
        implements RemoteVersionHistory, RemoteNode, RemoteItem, Remote {
    /**
     * RemoteStub is Serializable and instances travel to clients, so the stream version is pinned
     * explicitly. With a fixed value, recompiling with unchanged fields does not alter the version
     * that deserialization on the receiving side checks.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Holds one reflected Method per remote operation, assigned once in the static block and only
     * read afterwards. Each one is the second argument to ref.invoke in its matching method below.
     * Overloads get separate fields, so changing a field without also updating the call that uses
     * it and that call's hash would send the wrong operation.
     */
    private static Method addMixinMethod;
    private static Method addNodeMethod;
    /**
     * Also names addNode, but with two String parameters, so it resolves to a different Method
     * than addNodeMethod and travels with a different hash.
     */
    private static Method addNodeWithTypeMethod;
    /**
     * Like every field whose lookup uses RemoteVersionHistory, this resolves against that
     * interface. The others are getAllVersions, getRootVersion, getVersion, getVersionByLabel,
     * both getVersionLabels, getVersionableUUID, both hasVersionLabel, removeVersion and
     * removeVersionLabel.
     */
    private static Method addVersionLabelMethod;
    private static Method canAddMixinMethod;
    private static Method cancelMergeMethod;
    private static Method checkinMethod;
    private static Method checkoutMethod;
    private static Method doneMergeMethod;
    private static Method getAllVersionsMethod;
    /**
     * Resolved on RemoteItem, as are getDepth, getName, getParent, getPath, isModified, isNew,
     * refresh, remove and save; the remaining fields resolve on RemoteNode.
     */
    private static Method getAncestorMethod;
    private static Method getBaseVersionMethod;
    private static Method getCorrespondingNodePathMethod;
    private static Method getDefinitionMethod;
    private static Method getDepthMethod;
    private static Method getIndexMethod;
    private static Method getLockMethod;
    private static Method getMixinNodeTypesMethod;
    private static Method getNameMethod;
    private static Method getNodeMethod;
    /**
     * getNodesMethod takes no parameters and getNodesByPatternMethod takes one String, so Java
     * overload resolution in the caller decides which field, and therefore which remote method, a
     * call uses.
     */
    private static Method getNodesMethod;
    private static Method getNodesByPatternMethod;
    private static Method getParentMethod;
    private static Method getPathMethod;
    private static Method getPrimaryItemMethod;
    private static Method getPrimaryNodeTypeMethod;
    /**
     * The no-argument and String-pattern variants of getProperties are kept apart in the same way
     * as the getNodes pair above.
     */
    private static Method getPropertiesMethod;
    private static Method getPropertiesByPatternMethod;
    private static Method getPropertyMethod;
    private static Method getReferencesMethod;
    private static Method getRootVersionMethod;
    private static Method getUUIDMethod;
    private static Method getVersionMethod;
    private static Method getVersionByLabelMethod;
    private static Method getVersionHistoryMethod;
    /**
     * getVersionLabelsMethod takes no argument, while getVersionLabelsByVersionMethod takes a
     * version name; the two share a name but not a Method or a hash.
     */
    private static Method getVersionLabelsMethod;
    private static Method getVersionLabelsByVersionMethod;
    private static Method getVersionableUUIDMethod;
    private static Method hasNodeMethod;
    private static Method hasNodesMethod;
    private static Method hasPropertiesMethod;
    private static Method hasPropertyMethod;
    /**
     * The one-String and two-String hasVersionLabel overloads are stored separately so each call
     * can pass the Method matching its own argument count.
     */
    private static Method hasVersionLabelMethod;
    private static Method hasVersionLabelWithNameMethod;
    private static Method holdsLockMethod;
    private static Method isCheckedOutMethod;
    private static Method isLockedMethod;
    private static Method isModifiedMethod;
    private static Method isNewMethod;
    private static Method isNodeTypeMethod;
    private static Method lockMethod;
    private static Method mergeMethod;
    private static Method orderBeforeMethod;
    private static Method refreshMethod;
    private static Method removeMethod;
    private static Method removeMixinMethod;
    private static Method removeVersionMethod;
    private static Method removeVersionLabelMethod;
    /**
     * restoreMethod is the three-parameter restore (String, String, boolean), while
     * restoreVersionMethod is the two-parameter one (String, boolean).
     */
    private static Method restoreMethod;
    private static Method restoreVersionMethod;
    private static Method restoreByLabelMethod;
    private static Method restoreByUUIDMethod;
    private static Method saveMethod;
    /**
     * The four setProperty fields cover every combination of a single Value or a Value array, with
     * or without an int type. Each pairs with exactly one of the four setProperty methods at the
     * end of the class.
     */
    private static Method setPropertyMethod;
    private static Method setPropertyWithTypeMethod;
    private static Method setPropertyValuesMethod;
    private static Method setPropertyValuesWithTypeMethod;
    private static Method unlockMethod;
    private static Method updateMethod;
    /**
     * These are lazily filled Class caches shared by all the lookups. Each lookup evaluates a
     * conditional that loads the class only when the field is still null and reuses it afterwards.
     * They are not final because they are assigned inside those expressions, and they stay null
     * until the static block reaches the first lookup that needs them.
     */
    static Class remoteNodeClass;
    static Class stringClass;
    static Class remoteVersionHistoryClass;
    static Class remoteItemClass;
    /**
     * Only the two single-Value setProperty lookups load and read this.
     */
    static Class valueClass;
    /**
     * Class.forName needs the JVM binary name to load an array class, and "[Ljavax.jcr.Value;" is
     * that name for Value[]. Only the two array setProperty lookups use this field.
     */
    static Class valueArrayClass;

    // Resolve the remote interface methods once; each call below passes one with its method hash.
    static {
        // getMethod throws NoSuchMethodException when an interface lacks the exact name and
        // parameter list, and the catch below handles that. A missing interface class fails
        // earlier inside classForName as NoClassDefFoundError, which is an Error and is not caught
        // here.
        try {
            // At this point both remoteNodeClass and stringClass are still null, so this
            // expression loads both. The next statement, for addNodeMethod, finds both fields set
            // and goes straight to getMethod.
            addMixinMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("addMixin",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // getMethod searches public members, including inherited ones, with an exact parameter
            // match. Here that is addNode taking a single String.
            addNodeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("addNode",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // The same name as the previous lookup, but with two String parameter types. getMethod
            // therefore returns the two-argument overload, which addNode(String, String) uses with
            // its own hash.
            addNodeWithTypeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("addNode",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // This is the first lookup on RemoteVersionHistory, so it loads
            // remoteVersionHistoryClass. boolean.class is the primitive class and matches the
            // boolean parameter; Boolean.class would not match, and getMethod would throw
            // NoSuchMethodException.
            addVersionLabelMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("addVersionLabel",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                            boolean.class);
            canAddMixinMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("canAddMixin",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            cancelMergeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("cancelMerge",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // With no parameter types given, getMethod matches only the zero-argument checkin.
            checkinMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("checkin");
            checkoutMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("checkout");
            doneMergeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("doneMerge",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // Lookups with no parameters still need the owning interface class, which here is
            // already cached by the addVersionLabel lookup above.
            getAllVersionsMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("getAllVersions");
            // This is the first lookup on RemoteItem, so it loads remoteItemClass. int.class
            // matches the primitive int parameter of getAncestor.
            getAncestorMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getAncestor",
                    int.class);
            getBaseVersionMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getBaseVersion");
            getCorrespondingNodePathMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getCorrespondingNodePath",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getDefinitionMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getDefinition");
            getDepthMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getDepth");
            getIndexMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getIndex");
            getLockMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getLock");
            getMixinNodeTypesMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getMixinNodeTypes");
            getNameMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getName");
            getNodeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getNode",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getNodesMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getNodes");
            getNodesByPatternMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getNodes",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getParentMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getParent");
            getPathMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getPath");
            getPrimaryItemMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getPrimaryItem");
            getPrimaryNodeTypeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getPrimaryNodeType");
            getPropertiesMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getProperties");
            getPropertiesByPatternMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod(
                    "getProperties",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getPropertyMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getProperty",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getReferencesMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getReferences");
            getRootVersionMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("getRootVersion");
            getUUIDMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("getUUID");
            getVersionMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("getVersion",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getVersionByLabelMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("getVersionByLabel",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getVersionHistoryMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("getVersionHistory");
            getVersionLabelsMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("getVersionLabels");
            getVersionLabelsByVersionMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("getVersionLabels",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getVersionableUUIDMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("getVersionableUUID");
            hasNodeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("hasNode",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            hasNodesMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("hasNodes");
            hasPropertiesMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("hasProperties");
            hasPropertyMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("hasProperty",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            hasVersionLabelMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("hasVersionLabel",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            hasVersionLabelWithNameMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("hasVersionLabel",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            holdsLockMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("holdsLock");
            isCheckedOutMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("isCheckedOut");
            isLockedMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("isLocked");
            isModifiedMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem")))
                    .getMethod("isModified");
            isNewMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("isNew");
            isNodeTypeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("isNodeType",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // The parameter types are passed as an explicit Class array. Since getMethod takes
            // varargs, this has the same effect as listing boolean.class twice.
            lockMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("lock",
                    new Class[]{boolean.class, boolean.class});
            // The parameter types mix a String and a primitive boolean, in the same order merge
            // expects its arguments at call time.
            mergeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("merge",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    boolean.class);
            orderBeforeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode")))
                    .getMethod("orderBefore",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            refreshMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("refresh",
                    boolean.class);
            removeMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("remove");
            removeMixinMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("removeMixin",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            removeVersionMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("removeVersion",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            removeVersionLabelMethod = (remoteVersionHistoryClass != null ?
                    remoteVersionHistoryClass :
                    (remoteVersionHistoryClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteVersionHistory")))
                    .getMethod("removeVersionLabel",
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            restoreMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("restore",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    boolean.class);
            restoreVersionMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("restore",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    boolean.class);
            restoreByLabelMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("restoreByLabel",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    boolean.class);
            restoreByUUIDMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("restoreByUUID",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    boolean.class);
            saveMethod = (remoteItemClass != null ?
                    remoteItemClass :
                    (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("save");
            // This is the first lookup that needs javax.jcr.Value, so it loads valueClass for the
            // type-less single-value setProperty.
            setPropertyMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("setProperty",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    valueClass != null ? valueClass : (valueClass = classForName("javax.jcr.Value")));
            // This matches the overload whose third parameter is a primitive int; the caller boxes
            // that int before sending it.
            setPropertyWithTypeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("setProperty",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    valueClass != null ? valueClass : (valueClass = classForName("javax.jcr.Value")), int.class);
            // This is the first use of valueArrayClass, which resolves the setProperty overload
            // taking a name and a Value array.
            setPropertyValuesMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("setProperty",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    valueArrayClass != null ? valueArrayClass : (valueArrayClass = classForName("[Ljavax.jcr.Value;")));
            // This takes the array type plus an int, which distinguishes it from the previous
            // lookup.
            setPropertyValuesWithTypeMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("setProperty",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    valueArrayClass != null ? valueArrayClass : (valueArrayClass = classForName("[Ljavax.jcr.Value;")),
                    int.class);
            unlockMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("unlock");
            updateMethod = (remoteNodeClass != null ?
                    remoteNodeClass :
                    (remoteNodeClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteNode"))).getMethod("update",
                    stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        } catch (NoSuchMethodException e) {
            // Because NoSuchMethodError is an Error, a failing static initializer rethrows it as
            // is rather than wrapping it in ExceptionInInitializerError. The class is then marked
            // unusable, so later attempts to use it fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The ref is handed to the superclass, which stores it in the inherited ref field. Every
     * method below calls invoke on that field, so all calls on this instance go to whatever
     * endpoint the ref represents.
     */
    public ServerVersionHistory_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards the call and discards the reply. The catch clauses run in order. RuntimeException
     * comes first so that unchecked failures, such as a ClassCastException, are not swallowed by
     * the final Exception clause. RemoteException and RepositoryException are the declared checked
     * types and pass unchanged. Anything else checked becomes an UnexpectedException that carries
     * the original as its cause.
     */
    public void addMixin(String mixinName) throws RepositoryException,
            RemoteException {
        try {
            // The single String goes into a one-element array. The long is the method hash that
            // RemoteRef.invoke expects, and it stays paired with addMixinMethod.
            ref.invoke(this, addMixinMethod, new Object[]{mixinName},
                    2028801885694553889L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            // ref.invoke is declared to throw Exception, so this clause is what keeps the method
            // within its throws list. It catches any checked exception other than the two declared
            // types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to RemoteNode. A reply of another type throws ClassCastException inside
     * the try, and the RuntimeException clause rethrows it unchanged. A null reply passes the cast
     * and is returned as null.
     */
    public RemoteNode addNode(String name) throws RepositoryException,
            RemoteException {
        try {
            return (RemoteNode) ref.invoke(this, addNodeMethod,
                    new Object[]{name}, -2415975031750677373L);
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
     * The array order must follow the parameter order of addNodeWithTypeMethod: name first, then
     * nodeTypeName. Swapping the two would send each value in the other's position.
     */
    public RemoteNode addNode(String name, String nodeTypeName) throws RepositoryException, RemoteException {
        try {
            return (RemoteNode) ref.invoke(this, addNodeWithTypeMethod,
                    new Object[]{name, nodeTypeName}, 1712736846322124509L);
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
     * This lists RemoteException before RepositoryException in its throws clause, unlike most node
     * methods, but that order has no effect; the catch sequence below is the same. The move flag
     * is boxed from the shared Boolean constants, so move=true sends Boolean.TRUE without
     * allocating.
     */
    public void addVersionLabel(String versionName, String label, boolean move) throws RemoteException,
            RepositoryException {
        try {
            ref.invoke(this, addVersionLabelMethod, new Object[]{
                            versionName, label,
                            move ? Boolean.TRUE : Boolean.FALSE},
                    657375007929151090L);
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
     * The reply is cast to Boolean and then unboxed. A null reply would make booleanValue throw
     * NullPointerException inside the try, and the first catch would rethrow it unchanged.
     */
    public boolean canAddMixin(String mixinName) throws RepositoryException,
            RemoteException {
        try {
            return ((Boolean) ref.invoke(this, canAddMixinMethod,
                    new Object[]{mixinName}, -6777011729026970L)).booleanValue();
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
     * Sends the version string as the only argument and returns nothing; remote failures surface
     * through the usual filter.
     */
    public void cancelMerge(String version) throws RepositoryException,
            RemoteException {
        try {
            ref.invoke(this, cancelMergeMethod, new Object[]{version},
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
     * The argument array is null rather than an empty array because checkin takes no parameters.
     * The reply is cast to RemoteVersion.
     */
    public RemoteVersion checkin() throws RepositoryException, RemoteException {
        try {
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
     * A no-argument call with no result. Only exceptions tell the caller whether the remote call
     * failed.
     */
    public void checkout() throws RepositoryException, RemoteException {
        try {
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

    // Loads a class by name, turning a missing class into a linkage error.
    static Class classForName(String className) {
        try {
            // Class.forName(String) uses the class loader of its caller, so the named classes must
            // be visible to the loader that defined this class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over; the exception itself
            // is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same marshalling as cancelMerge: one String argument and no reply value, but with its own
     * Method and hash.
     */
    public void doneMerge(String version) throws RepositoryException,
            RemoteException {
        try {
            ref.invoke(this, doneMergeMethod, new Object[]{version},
                    3021584674550984509L);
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
     * The reply is cast to RemoteIterator. This operation resolves on RemoteVersionHistory, not
     * RemoteNode.
     */
    public RemoteIterator getAllVersions() throws RemoteException, RepositoryException {
        try {
            return (RemoteIterator) ref.invoke(this, getAllVersionsMethod, null,
                    -6082040002775345267L);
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
     * A primitive cannot go into an Object array, so depth is wrapped in a new Integer on every
     * call; for example, getAncestor(2) sends a one-element array holding Integer 2.
     */
    public RemoteItem getAncestor(int depth) throws RepositoryException,
            RemoteException {
        try {
            return (RemoteItem) ref.invoke(this, getAncestorMethod,
                    new Object[]{new Integer(depth)},
                    -7224121949116627282L);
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
     * A zero-argument call whose reply is cast to RemoteVersion, the same as checkin but with a
     * different Method and hash.
     */
    public RemoteVersion getBaseVersion() throws RepositoryException,
            RemoteException {
        try {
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
     * The reply is cast to String. A null reply is returned as null rather than raising an error.
     */
    public String getCorrespondingNodePath(String workspaceName)
            throws RepositoryException, RemoteException {
        try {
            return (String) ref.invoke(this, getCorrespondingNodePathMethod,
                    new Object[]{workspaceName}, 3330369735131508333L);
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
     * The reply must be a RemoteNodeDefinition, otherwise the cast fails with a ClassCastException
     * that the first catch passes on.
     */
    public RemoteNodeDefinition getDefinition() throws RepositoryException,
            RemoteException {
        try {
            return (RemoteNodeDefinition) ref.invoke(this, getDefinitionMethod,
                    null, -5116225751692322577L);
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
     * The reply is cast to Integer and unboxed with intValue. A null reply would throw
     * NullPointerException here, which is rethrown unchanged.
     */
    public int getDepth() throws RepositoryException, RemoteException {
        try {
            return ((Integer) ref.invoke(this, getDepthMethod, null,
                    -9096299333418422741L)).intValue();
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
     * This unboxes an Integer reply in the same way as getDepth, but dispatches to getIndexMethod
     * on RemoteNode.
     */
    public int getIndex() throws RepositoryException, RemoteException {
        try {
            return ((Integer) ref.invoke(this, getIndexMethod, null,
                    5850342547649941725L)).intValue();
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
     * A zero-argument call; the reply is cast to RemoteLock.
     */
    public RemoteLock getLock() throws RepositoryException, RemoteException {
        try {
            return (RemoteLock) ref.invoke(this, getLockMethod, null,
                    436172426776970064L);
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
     * The array cast needs a runtime array whose component type is RemoteNodeType or a subtype. A
     * reply created as Object[] would fail the cast even if every element were a RemoteNodeType.
     */
    public RemoteNodeType[] getMixinNodeTypes() throws RepositoryException,
            RemoteException {
        try {
            return (RemoteNodeType[]) ref.invoke(this, getMixinNodeTypesMethod,
                    null, 4740501471230915021L);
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
     * The reply is cast straight to String; this resolves on RemoteItem.
     */
    public String getName() throws RepositoryException, RemoteException {
        try {
            return (String) ref.invoke(this, getNameMethod, null,
                    6317137956467216454L);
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
     * relPath is forwarded unchanged as the single argument, and the reply is cast to RemoteNode.
     */
    public RemoteNode getNode(String relPath) throws RepositoryException,
            RemoteException {
        try {
            return (RemoteNode) ref.invoke(this, getNodeMethod,
                    new Object[]{relPath}, -9128279842629652971L);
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
     * This uses the no-argument getNodes Method. The pattern overload below sends a different
     * Method and hash even though the name is the same.
     */
    public RemoteIterator getNodes() throws RepositoryException,
            RemoteException {
        try {
            return (RemoteIterator) ref.invoke(this, getNodesMethod, null,
                    -4845002785972180896L);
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
     * namePattern travels as the only argument, and the reply is cast to RemoteIterator.
     */
    public RemoteIterator getNodes(String namePattern)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteIterator) ref.invoke(this, getNodesByPatternMethod,
                    new Object[]{namePattern}, -1869310266820360870L);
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
     * The Method comes from RemoteItem, yet the reply is cast to RemoteNode, so a reply that is
     * only a RemoteItem would fail the cast.
     */
    public RemoteNode getParent() throws RepositoryException, RemoteException {
        try {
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
     * The reply is cast to String; the call resolves on RemoteItem.
     */
    public String getPath() throws RepositoryException, RemoteException {
        try {
            return (String) ref.invoke(this, getPathMethod, null,
                    -5251162632552855607L);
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
     * The reply is cast only to RemoteItem, so callers that need a more specific type must check
     * or cast it themselves.
     */
    public RemoteItem getPrimaryItem() throws RepositoryException,
            RemoteException {
        try {
            return (RemoteItem) ref.invoke(this, getPrimaryItemMethod, null,
                    96571364651518910L);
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
     * A single RemoteNodeType reply, unlike the array returned by getMixinNodeTypes.
     */
    public RemoteNodeType getPrimaryNodeType() throws RepositoryException,
            RemoteException {
        try {
            return (RemoteNodeType) ref.invoke(this, getPrimaryNodeTypeMethod,
                    null, 4004348262160819944L);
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
     * This uses the zero-parameter getPropertiesMethod; compare the pattern overload below.
     */
    public RemoteIterator getProperties() throws RepositoryException,
            RemoteException {
        try {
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
     * The pattern is the only argument and selects getPropertiesByPatternMethod with its own hash.
     */
    public RemoteIterator getProperties(String namePattern)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteIterator) ref.invoke(this,
                    getPropertiesByPatternMethod, new Object[]{namePattern},
                    8963926164865427764L);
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
     * relPath is forwarded unchanged, and the reply is cast to RemoteProperty.
     */
    public RemoteProperty getProperty(String relPath)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteProperty) ref.invoke(this, getPropertyMethod,
                    new Object[]{relPath}, 3065032504948458802L);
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
     * A zero-argument call; the reply is cast to RemoteIterator.
     */
    public RemoteIterator getReferences() throws RepositoryException,
            RemoteException {
        try {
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
     * This resolves on RemoteVersionHistory; the reply is cast to RemoteVersion.
     */
    public RemoteVersion getRootVersion() throws RemoteException, RepositoryException {
        try {
            return (RemoteVersion) ref.invoke(this, getRootVersionMethod, null,
                    -6532927606701256256L);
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
     * The reply is cast to String; this goes through the RemoteNode getUUID Method, not
     * getVersionableUUID.
     */
    public String getUUID() throws RepositoryException, RemoteException {
        try {
            return (String) ref.invoke(this, getUUIDMethod, null,
                    6695038353309655037L);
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
     * The version name is the only argument, and the reply is cast to RemoteVersion.
     */
    public RemoteVersion getVersion(String versionName) throws RemoteException, RepositoryException {
        try {
            return (RemoteVersion) ref.invoke(this, getVersionMethod,
                    new Object[]{versionName}, 3576566704782771202L);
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
     * Same shape as getVersion, but sends the label through getVersionByLabelMethod and its own
     * hash.
     */
    public RemoteVersion getVersionByLabel(String label) throws RemoteException, RepositoryException {
        try {
            return (RemoteVersion) ref.invoke(this, getVersionByLabelMethod,
                    new Object[]{label}, 4635542914653510957L);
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
     * This uses a RemoteNode method, so even this version-history proxy forwards it. The reply is
     * cast to RemoteVersionHistory.
     */
    public RemoteVersionHistory getVersionHistory()
            throws RepositoryException, RemoteException {
        try {
            return (RemoteVersionHistory) ref.invoke(this,
                    getVersionHistoryMethod, null, -2522678869538603340L);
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
     * The reply is cast to String[]; the no-argument overload is chosen by the empty parameter
     * list.
     */
    public String[] getVersionLabels() throws RemoteException, RepositoryException {
        try {
            return (String[]) ref.invoke(this, getVersionLabelsMethod, null,
                    627904363059787696L);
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
     * The version name selects getVersionLabelsByVersionMethod. The String[] cast has the same
     * runtime array-type rule as getMixinNodeTypes.
     */
    public String[] getVersionLabels(String versionName) throws RemoteException, RepositoryException {
        try {
            return (String[]) ref.invoke(this, getVersionLabelsByVersionMethod,
                    new Object[]{versionName}, -3790004676523417402L);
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
     * A zero-argument RemoteVersionHistory call; the reply is cast to String.
     */
    public String getVersionableUUID() throws RemoteException, RepositoryException {
        try {
            return (String) ref.invoke(this, getVersionableUUIDMethod, null,
                    7293066452911833022L);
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
     * relPath is sent alone, and the Boolean reply is unboxed, so a null reply would surface as a
     * rethrown NullPointerException.
     */
    public boolean hasNode(String relPath) throws RepositoryException,
            RemoteException {
        try {
            return ((Boolean) ref.invoke(this, hasNodeMethod,
                    new Object[]{relPath}, -4286277656987310462L)).booleanValue();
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
     * A zero-argument call whose Boolean reply is unboxed.
     */
    public boolean hasNodes() throws RepositoryException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, hasNodesMethod, null,
                    7752696085913346627L)).booleanValue();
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
     * Same shape as hasNodes, dispatched through hasPropertiesMethod and its own hash.
     */
    public boolean hasProperties() throws RepositoryException, RemoteException {
        try {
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
     * relPath is sent alone, and the Boolean reply is unboxed as in hasNode.
     */
    public boolean hasProperty(String relPath) throws RepositoryException,
            RemoteException {
        try {
            return ((Boolean) ref.invoke(this, hasPropertyMethod,
                    new Object[]{relPath}, -2944285738811165250L)).booleanValue();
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
     * The one-argument overload uses hasVersionLabelMethod; the label is the only element of the
     * array.
     */
    public boolean hasVersionLabel(String label) throws RemoteException, RepositoryException {
        try {
            return ((Boolean) ref.invoke(this, hasVersionLabelMethod,
                    new Object[]{label}, 3552926439306995754L)).booleanValue();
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
     * versionName goes first and label second, matching the parameter order resolved for
     * hasVersionLabelWithNameMethod.
     */
    public boolean hasVersionLabel(String versionName, String label) throws RemoteException, RepositoryException {
        try {
            return ((Boolean) ref.invoke(this, hasVersionLabelWithNameMethod,
                    new Object[]{versionName, label}, -7998251712655293052L)).booleanValue();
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
     * A zero-argument call whose Boolean reply is unboxed.
     */
    public boolean holdsLock() throws RepositoryException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, holdsLockMethod, null,
                    -1484849842478658376L)).booleanValue();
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
     * A zero-argument call; the reply must be a non-null Boolean for the unboxing to succeed.
     */
    public boolean isCheckedOut() throws RepositoryException, RemoteException {
        try {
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
     * Same shape as isCheckedOut, dispatched through isLockedMethod.
     */
    public boolean isLocked() throws RepositoryException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isLockedMethod, null,
                    -2216507720426532093L)).booleanValue();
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
     * Only RemoteException is declared and there is no RepositoryException clause. A
     * RepositoryException coming out of invoke therefore falls through to the Exception clause and
     * reaches the caller wrapped in UnexpectedException.
     */
    public boolean isModified() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isModifiedMethod, null,
                    5708482053152154285L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, like isModified, so any other checked exception, including a
     * RepositoryException, arrives wrapped in UnexpectedException.
     */
    public boolean isNew() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isNewMethod, null,
                    6442781755907520873L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The node type name is the only argument, and the Boolean reply is unboxed.
     */
    public boolean isNodeType(String nodeTypeName) throws RepositoryException,
            RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isNodeTypeMethod,
                    new Object[]{nodeTypeName}, -115352246246955683L)).booleanValue();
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
     * The two flags are boxed in parameter order, deep first and then sessionScoped; lock(true,
     * false) sends the array [Boolean.TRUE, Boolean.FALSE].
     */
    public RemoteLock lock(boolean deep, boolean sessionScoped)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteLock) ref.invoke(this, lockMethod,
                    new Object[]{
                            deep ? Boolean.TRUE : Boolean.FALSE,
                            sessionScoped ? Boolean.TRUE : Boolean.FALSE},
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
     * The array holds the workspace name followed by the boxed bestEffort flag. The reply is cast
     * to RemoteIterator.
     */
    public RemoteIterator merge(String srcWorkspace, boolean bestEffort)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteIterator) ref.invoke(this, mergeMethod,
                    new Object[]{
                            srcWorkspace,
                            bestEffort ? Boolean.TRUE : Boolean.FALSE},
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
     * The arguments are positional: the source path is first and the destination path second.
     * Reversing them would send the values in each other's positions.
     */
    public void orderBefore(String srcChildRelPath, String destChildRelPath)
            throws RepositoryException, RemoteException {
        try {
            ref.invoke(this, orderBeforeMethod,
                    new Object[]{srcChildRelPath, destChildRelPath},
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
     * keepChanges is boxed from the shared Boolean constants; this Method resolves on RemoteItem.
     */
    public void refresh(boolean keepChanges) throws RepositoryException,
            RemoteException {
        try {
            ref.invoke(this, refreshMethod,
                    new Object[]{
                            keepChanges ? Boolean.TRUE : Boolean.FALSE},
                    6145905710067060550L);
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
     * A zero-argument call with no result, resolved on RemoteItem.
     */
    public void remove() throws RepositoryException, RemoteException {
        try {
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
     * The mixin name is the single argument; nothing is returned.
     */
    public void removeMixin(String mixinName)
            throws RepositoryException, RemoteException {
        try {
            ref.invoke(this, removeMixinMethod, new Object[]{mixinName},
                    -8377921674337434458L);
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
     * The version name is the single argument to a RemoteVersionHistory method.
     */
    public void removeVersion(String versionName)
            throws RemoteException, RepositoryException {
        try {
            ref.invoke(this, removeVersionMethod,
                    new Object[]{versionName}, -4854264352261685286L);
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
     * The label is the single argument, and the call dispatches through removeVersionLabelMethod.
     */
    public void removeVersionLabel(String label)
            throws RemoteException, RepositoryException {
        try {
            ref.invoke(this, removeVersionLabelMethod,
                    new Object[]{label}, 5934719339706440612L);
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
     * This three-argument overload sends versionName, relPath and the boxed removeExisting flag,
     * in that order, through restoreMethod.
     */
    public void restore(String versionName, String relPath,
                        boolean removeExisting) throws RepositoryException,
            RemoteException {
        try {
            ref.invoke(this, restoreMethod, new Object[]{
                            versionName, relPath,
                            removeExisting ? Boolean.TRUE : Boolean.FALSE},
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
     * Overload resolution at compile time picks this two-argument form, so it sends
     * restoreVersionMethod and its own hash rather than those of the three-argument restore.
     */
    public void restore(String versionName, boolean removeExisting)
            throws RepositoryException, RemoteException {
        try {
            ref.invoke(this, restoreVersionMethod, new Object[]{
                            versionName,
                            removeExisting ? Boolean.TRUE : Boolean.FALSE},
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
     * Sends the label followed by the boxed removeExisting flag.
     */
    public void restoreByLabel(String label, boolean removeExisting)
            throws RepositoryException, RemoteException {
        try {
            ref.invoke(this, restoreByLabelMethod, new Object[]{
                            label,
                            removeExisting ? Boolean.TRUE : Boolean.FALSE},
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
     * Sends the uuid string followed by the boxed removeExisting flag, in the same layout as
     * restoreByLabel.
     */
    public void restoreByUUID(String uuid, boolean removeExisting)
            throws RepositoryException, RemoteException {
        try {
            ref.invoke(this, restoreByUUIDMethod, new Object[]{
                            uuid,
                            removeExisting ? Boolean.TRUE : Boolean.FALSE},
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
     * A zero-argument call with no result, resolved on RemoteItem.
     */
    public void save() throws RepositoryException, RemoteException {
        try {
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
     * relPath and value fill a two-element array, and the reply is cast to RemoteProperty.
     */
    public RemoteProperty setProperty(String relPath, Value value)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteProperty) ref.invoke(this, setPropertyMethod,
                    new Object[]{relPath, value}, 7621568129817755813L);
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
     * The int type is wrapped in a new Integer, making a three-element array: path, value and
     * boxed type.
     */
    public RemoteProperty setProperty(String relPath, Value value, int type)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteProperty) ref.invoke(this,
                    setPropertyWithTypeMethod, new Object[]{
                            relPath, value, new Integer(type)},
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
     * The whole Value array is a single element of the argument array, not spread out. With three
     * values, the argument array still has exactly two elements: relPath and the array.
     */
    public RemoteProperty setProperty(String relPath, Value[] values)
            throws RepositoryException, RemoteException {
        try {
            return (RemoteProperty) ref.invoke(this,
                    setPropertyValuesMethod, new Object[]{relPath, values},
                    3624874713407530219L);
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
     * The array stays one element and type is boxed as a new Integer, so the call always sends
     * three arguments whatever the array length.
     */
    public RemoteProperty setProperty(String relPath, Value[] values,
                                      int type) throws RepositoryException, RemoteException {
        try {
            return (RemoteProperty) ref.invoke(this,
                    setPropertyValuesWithTypeMethod, new Object[]{
                            relPath, values, new Integer(type)},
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
     * A zero-argument call with no result; failures reach the caller only as exceptions.
     */
    public void unlock() throws RepositoryException, RemoteException {
        try {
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
     * The workspace name is the single argument; nothing is returned.
     */
    public void update(String srcWorkspace)
            throws RepositoryException, RemoteException {
        try {
            ref.invoke(this, updateMethod, new Object[]{srcWorkspace},
                    7156317230987547829L);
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
}
