/*
 * Checks queries made over RMI: nodes saved under /books are found by an XPath and an SQL
 * statement, the SQL result is read as column names and rows, and the query is stored as a node
 * and loaded back by path. Results are drawn through the base class's iterator helpers, which
 * fetch remote elements batch by batch. The second test expects a malformed JCR-SQL2 statement to
 * be rejected as soon as the query is created.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.jcr.PropertyType;
import javax.jcr.query.InvalidQueryException;
import javax.jcr.query.Query;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteQuery;
import org.apache.jackrabbit.rmi.remote.RemoteQueryManager;
import org.apache.jackrabbit.rmi.remote.RemoteRow;
import org.apache.jackrabbit.rmi.value.SerialValue;
import org.junit.Test;

/**
 * Queries through ServerQueryManager_Stub, ServerQuery_Stub, ServerQueryResult_Stub and
 * ServerRow.
 */
@SuppressWarnings("deprecation")
public class QueryTest extends RemoteTestCase {

    @Test
    public void findsStoresAndLoadsQueries() throws Exception {
        RemoteNode root = session.getRootNode();
        RemoteNode books = root.addNode("books", "nt:unstructured");
        books.addNode("one", "nt:unstructured").setProperty("title", new SerialValue(PropertyType.STRING, "Alpha"));
        books.addNode("two", "nt:unstructured").setProperty("title", new SerialValue(PropertyType.STRING, "Beta"));
        root.save();

        RemoteQueryManager manager = session.getWorkspace().getQueryManager();
        assertTrue(manager instanceof ServerQueryManager_Stub);
        // XPath and SQL are the JCR 1.0 languages, deprecated in JCR 2.0, which is why deprecation
        // warnings are suppressed for the class.
        assertTrue(Arrays.asList(manager.getSupportedQueryLanguages()).containsAll(Arrays.asList(Query.XPATH, Query.SQL)));

        RemoteQuery xpath = manager.createQuery("/jcr:root/books/*[@title = 'Beta']", Query.XPATH);
        assertTrue(xpath instanceof ServerQuery_Stub);
        assertEquals(Query.XPATH, xpath.getLanguage());
        // Only child "two" has title Beta, so the name list is exactly ["two"].
        assertEquals(Arrays.asList("two"), names(xpath.execute().getNodes()));

        RemoteQuery sql = manager.createQuery(
                "SELECT title FROM nt:unstructured WHERE title = 'Alpha'", Query.SQL);
        // Each execute call yields its own result, and a remote iterator is read only once, so
        // separate results are taken for the columns and the rows.
        assertTrue(sql.execute() instanceof ServerQueryResult_Stub);
        assertTrue(Arrays.asList(sql.execute().getColumnNames()).contains("title"));
        // The statement matches across all nt:unstructured nodes, but only the node titled Alpha
        // qualifies, so one row is expected.
        List<Object> rows = elements(sql.execute().getRows());
        assertEquals(1, rows.size());
        RemoteRow row = (RemoteRow) rows.get(0);
        assertEquals("Alpha", row.getValue("title").getString());
        // The test relies on title being the first of the row's values.
        assertEquals("Alpha", row.getValues()[0].getString());

        // storeAsNode creates the query node in the session, and the save below persists it before
        // the query is loaded back by path.
        RemoteNode stored = sql.storeAsNode("/books/query");
        root.save();
        assertEquals("/books/query", stored.getPath());
        assertEquals("/books/query", sql.getStoredQueryPath());
        RemoteQuery loaded = manager.getQuery("/books/query");
        assertEquals(sql.getStatement(), loaded.getStatement());
        // The loaded query keeps the statement, so it still finds only node one.
        assertEquals(Arrays.asList("one"), names(loaded.execute().getNodes()));
    }

    @Test(expected = InvalidQueryException.class)
    public void malformedStatementFails() throws Exception {
        session.getWorkspace().getQueryManager().createQuery("SELECT FROM WHERE", Query.JCR_SQL2);
    }
}
