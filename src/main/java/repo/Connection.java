package repo;

import core.query.Query;
import core.query.ViewChange;
import core.view.DataCache;
import core.view.ListenTarget;
import core.view.SyncTree;
import core.view.TargetId;

import database.DatabaseConfig;
import database.DatabaseInstance;

import dbserver.DatabaseServer;

import java.util.List;

/** The client's side of one database: its sync tree, and the listens it asks the server for. */
public class Connection {

    public final String repoInfo;
    public final DatabaseConfig context;
    public final DatabaseInstance database;
    public final SyncTree syncTree;

    public Connection(String repoInfo, DatabaseConfig context, DatabaseInstance database) {
        this.repoInfo = repoInfo;
        this.context = context;
        this.database = database;
        this.syncTree = new SyncTree(new DataCache(), this);
    }

    /** Adds the listener to the sync tree; returns its first events. */
    public List<ViewChange> addEventCallback(ListenTarget listener) {
        return syncTree.addEventRegistration(listener);
    }

    /**
     * Asks the server to listen to the query. Its answers would be matched by the tag and passed to
     * the containers; the server here sends none.
     */
    public void startListening(Query query, TargetId tag, SyncTree.ListenContainer hashSource,
            SyncTree.ListenContainer onComplete) {
        DatabaseServer.listen(repoInfo, query.path.toString(), query.params.toString());
    }

    public void stopListening(Query query, TargetId tag) {
        DatabaseServer.unlisten(repoInfo, query.path.toString(), query.params.toString());
    }
}
