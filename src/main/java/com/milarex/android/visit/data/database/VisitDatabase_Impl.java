/*
 * Concrete database class whose 16 accessors each create their DAO at most once per instance,
 * using volatile fields and double-checked locking on this. d() deletes every row from 21 tables,
 * f() reports the same tables plus one view over users and profiles, and g() builds the open
 * helper from a configuration. h() and j() return empty collections, and k() maps 17 DAO types to
 * empty lists.
 */
package com.milarex.android.visit.data.database;

import D2.B_2;
import D2.f_2;

import adapters.ValueConverter;

import android.content.Context;

import converters.DateConverters;

import dao.AcademicFields;
import dao.AccountDao;
import dao.AccountStore;
import dao.CompanyDao;
import dao.DaoEntityAdapter;
import dao.DaoStatement;
import dao.EntityAdapter;
import dao.GraphQlCall;
import dao.ImageFields;
import dao.InterestDao;
import dao.PageDao;
import dao.PostDao;
import dao.ProfileDao;
import dao.ProjectDao;
import dao.PushPreferenceDao;
import dao.SearchQueryDao;
import dao.SectionId;
import dao.SharedStatement;
import dao.StaffingDao;
import dao.UserDao;
import dao.ViewModelDelegate;
import dao.ViewModelLazy;
import dao.WdsLanguage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.VisitDatabaseOpenDelegate;

/**
 * Holds one lazily built DAO per accessor, wipes all tables in d(), and lists the same
 * tables in f().
 */
public final class VisitDatabase_Impl extends VisitDatabase {
    /**
     * Each DAO field is read without a lock on its accessor's fast path, so it must be volatile.
     * The write that publishes a DAO then also makes its constructor's writes visible to any
     * thread that sees the non-null value.
     */
    public volatile CompanyDao companyDao;
    public volatile ProjectDao projectDao;
    public volatile WdsLanguage wdsLanguage;
    public volatile AccountDao accountDao;
    public volatile GraphQlCall graphQlCall;
    public volatile ViewModelDelegate viewModelDelegate;
    public volatile UserDao userDao;
    public volatile ImageFields imageFields;
    public volatile PostDao postDao;
    public volatile InterestDao interestDao;
    public volatile SearchQueryDao searchQueryDao;
    public volatile PushPreferenceDao pushPreferenceDao;
    public volatile ProfileDao profileDao;
    public volatile StaffingDao staffingDao;
    public volatile SectionId sectionId;
    public volatile ViewModelLazy viewModelLazy;
    @Override
    public CompanyDao companyDao() {
        // Fast path: after the first creation no lock is taken, and the cached instance is
        // returned directly.
        if (this.companyDao != null) {
            return this.companyDao;
        }

        CompanyDao dao;
        synchronized(this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the unlocked check and entering synchronized; without this check two CompanyDao
            // instances could be built and one lost.
            if (this.companyDao == null) {
                this.companyDao = new CompanyDao(this);
            }

            // Read under the lock so the returned value is the instance stored in the field,
            // whichever thread created it.
            dao = this.companyDao;
        }

        return dao;
    }

    @Override
    public ProjectDao projectDao() {
        // Same double-checked pattern as companyDao(), here for ProjectDao.
        if (this.projectDao != null) {
            return this.projectDao;
        }

        ProjectDao dao;
        synchronized(this) {
            if (this.projectDao == null) {
                this.projectDao = new ProjectDao(this);
            }

            dao = this.projectDao;
        }

        return dao;
    }

    @Override
    public WdsLanguage wdsLanguage() {
        if (this.wdsLanguage != null) {
            return this.wdsLanguage;
        }

        WdsLanguage dao;
        synchronized(this) {
            if (this.wdsLanguage == null) {
                this.wdsLanguage = new WdsLanguage(this);
            }

            dao = this.wdsLanguage;
        }

        return dao;
    }

    @Override
    public GraphQlCall graphQlCall() {
        if (this.graphQlCall != null) {
            return this.graphQlCall;
        }

        GraphQlCall dao;
        synchronized(this) {
            if (this.graphQlCall == null) {
                // Built in a local variable and wired up first; only the final assignment
                // publishes it, so a thread on the unlocked fast path never sees a GraphQlCall
                // whose database, insertAdapter or statement is still null.
                GraphQlCall created = new GraphQlCall();
                created.database = this;
                created.insertAdapter = new EntityAdapter(this, 1);
                created.statement = new SharedStatement(this, 4);
                this.graphQlCall = created;
            }

            dao = this.graphQlCall;
        }

        return dao;
    }

    @Override
    public UserDao userDao() {
        if (this.userDao != null) {
            return this.userDao;
        }

        UserDao dao;
        synchronized(this) {
            if (this.userDao == null) {
                this.userDao = new UserDao(this);
            }

            dao = this.userDao;
        }

        return dao;
    }

    @Override
    public ImageFields imageFields() {
        if (this.imageFields != null) {
            return this.imageFields;
        }

        ImageFields dao;
        synchronized(this) {
            if (this.imageFields == null) {
                this.imageFields = new ImageFields(this);
            }

            dao = this.imageFields;
        }

        return dao;
    }

    @Override
    public PostDao postDao() {
        if (this.postDao != null) {
            return this.postDao;
        }

        PostDao dao;
        synchronized(this) {
            if (this.postDao == null) {
                this.postDao = new PostDao(this);
            }

            dao = this.postDao;
        }

        return dao;
    }

    @Override
    public InterestDao interestDao() {
        if (this.interestDao != null) {
            return this.interestDao;
        }

        InterestDao dao;
        synchronized(this) {
            if (this.interestDao == null) {
                this.interestDao = new InterestDao(this);
            }

            dao = this.interestDao;
        }

        return dao;
    }

    @Override
    public AccountStore accountDao() {
        // The declared return type is AccountStore while the cached field is an AccountDao, so
        // AccountDao must be assignable to AccountStore; callers only get the AccountStore view of
        // it.
        if (this.accountDao != null) {
            return this.accountDao;
        }

        AccountDao dao;
        synchronized(this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDao(this);
            }

            dao = this.accountDao;
        }

        return dao;
    }

    @Override
    public StaffingDao staffingDao() {
        if (this.staffingDao != null) {
            return this.staffingDao;
        }

        StaffingDao dao;
        synchronized(this) {
            if (this.staffingDao == null) {
                this.staffingDao = new StaffingDao(this);
            }

            dao = this.staffingDao;
        }

        return dao;
    }

    @Override
    public ViewModelLazy viewModelLazy() {
        if (this.viewModelLazy != null) {
            return this.viewModelLazy;
        }

        ViewModelLazy dao;
        synchronized(this) {
            if (this.viewModelLazy == null) {
                this.viewModelLazy = new ViewModelLazy(this);
            }

            dao = this.viewModelLazy;
        }

        return dao;
    }

    @Override
    public SectionId sectionId() {
        if (this.sectionId != null) {
            return this.sectionId;
        }

        SectionId dao;
        synchronized(this) {
            if (this.sectionId == null) {
                this.sectionId = new SectionId(this);
            }

            dao = this.sectionId;
        }

        return dao;
    }

    @Override
    public ViewModelDelegate viewModelDelegate() {
        if (this.viewModelDelegate != null) {
            return this.viewModelDelegate;
        }

        ViewModelDelegate dao;
        synchronized(this) {
            if (this.viewModelDelegate == null) {
                this.viewModelDelegate = new ViewModelDelegate(this);
            }

            dao = this.viewModelDelegate;
        }

        return dao;
    }

    @Override
    public SearchQueryDao searchQueryDao() {
        if (this.searchQueryDao != null) {
            return this.searchQueryDao;
        }

        SearchQueryDao dao;
        synchronized(this) {
            if (this.searchQueryDao == null) {
                // As in graphQlCall(), every member is set before the field assignment. The two
                // DaoEntityAdapter instances and the DaoStatement receive this DAO and this
                // database, and differ only in their trailing argument of 0, 1 or 2.
                SearchQueryDao created = new SearchQueryDao(0);
                created.converters = new DateConverters(8);
                created.database = this;
                created.insertAdapter = new DaoEntityAdapter(created, this, 0);
                created.updateAdapter = new DaoEntityAdapter(created, this, 1);
                created.statement = new DaoStatement(created, this, 2);
                this.searchQueryDao = created;
            }

            dao = this.searchQueryDao;
        }

        return dao;
    }

    @Override
    public PushPreferenceDao pushPreferenceDao() {
        if (this.pushPreferenceDao != null) {
            return this.pushPreferenceDao;
        }

        PushPreferenceDao dao;
        synchronized(this) {
            if (this.pushPreferenceDao == null) {
                // Same wire-then-publish order; insertAdapter receives both this DAO and the
                // database, while statement receives only the database.
                PushPreferenceDao created = new PushPreferenceDao();
                created.converters = new ValueConverter(7);
                created.database = this;
                created.insertAdapter = new AcademicFields(created, this, 7);
                created.statement = new SharedStatement(this, 17);
                this.pushPreferenceDao = created;
            }

            dao = this.pushPreferenceDao;
        }

        return dao;
    }

    @Override
    public ProfileDao profileDao() {
        if (this.profileDao != null) {
            return this.profileDao;
        }

        ProfileDao dao;
        synchronized(this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDao(this);
            }

            dao = this.profileDao;
        }

        return dao;
    }

    // Empties every table, then checkpoints the WAL and vacuums when no transaction is open
    @Override
    public void d() {
        this.a();
        // _db is fetched before the try, so the finally block can always use it; if this call
        // throws, no delete, checkpoint or VACUUM runs.
        L2.b_2 _db = this.i().x0();

        try {
            // The deletes run between this.c() and this.q(). If any DELETE throws, q() is skipped
            // and the remaining tables keep their rows, but the finally block still calls l() and
            // runs the checkpoint.
            this.c();
            // A table added to the schema needs a DELETE in this list as well as its name in f();
            // otherwise its rows survive d().
            _db.x("DELETE FROM `updates_status`");
            _db.x("DELETE FROM `page`");
            _db.x("DELETE FROM `companies`");
            _db.x("DELETE FROM `projects`");
            _db.x("DELETE FROM `project_recommendations`");
            _db.x("DELETE FROM `staffing`");
            _db.x("DELETE FROM `exposed_candidates`");
            _db.x("DELETE FROM `users`");
            _db.x("DELETE FROM `search_queries`");
            _db.x("DELETE FROM `search_query_project_results`");
            _db.x("DELETE FROM `profiles`");
            _db.x("DELETE FROM `working_histories`");
            _db.x("DELETE FROM `ProjectClickHistory`");
            _db.x("DELETE FROM `academic_records`");
            _db.x("DELETE FROM `membership_sections`");
            _db.x("DELETE FROM `membership_section_member_join`");
            _db.x("DELETE FROM `interests`");
            _db.x("DELETE FROM `parent_interest_join`");
            _db.x("DELETE FROM `posts`");
            _db.x("DELETE FROM `push_preference_settings`");
            _db.x("DELETE FROM `company_members`");
            this.q();
        } finally {
            this.l();
            _db.b0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.H()) {
                // SQLite refuses VACUUM while a transaction is active, which is why it is guarded;
                // when it runs, it rebuilds the file and releases the space freed by the deletes.
                _db.x("VACUUM");
            }

        }

    }

    @Override
    public D2.q_2 f() {
        // There are no shadow tables, so this map stays empty.
        HashMap shadowTablesMap = new HashMap(0);
        // Holds exactly one entry: the view userprofilemini, linked to the set containing users
        // and profiles. Both tables also appear in the table list passed below.
        HashMap viewTables = new HashMap(1);
        HashSet userProfileMiniTables = new HashSet(2);
        userProfileMiniTables.add("users");
        userProfileMiniTables.add("profiles");
        viewTables.put("userprofilemini", userProfileMiniTables);

        // The table names, matching the DELETE list in d() one to one.
        return new D2.q_2(
                this,
                shadowTablesMap,
                viewTables,

                "updates_status",
                "page",
                "companies",
                "projects",
                "project_recommendations",
                "staffing",
                "exposed_candidates",
                "users",
                "search_queries",
                "search_query_project_results",
                "profiles",
                "working_histories",
                "ProjectClickHistory",
                "academic_records",
                "membership_sections",
                "membership_section_member_join",
                "interests",
                "parent_interest_join",
                "posts",
                "push_preference_settings",
                "company_members"
        );
    }

    @Override
    public K2.d_2 g(f_2 configuration) {
        // The callback pairs the configuration with a VisitDatabaseOpenDelegate bound to this
        // database, together with two fixed hex strings that are passed through unchanged.
        B_2 _openCallback = new B_2(
                configuration,
                new VisitDatabaseOpenDelegate(this),
                "64c1303e882b1758233a46230e50dd57", "3ce775684fbacf9b64d7b4a34dec60c8"
        );
        Context context = configuration.a;
        // context and configuration.b are passed on with the callback and two false flags; the
        // object that configuration.c.d returns for that configuration is this method's result.
        K2.b_2 helperConfiguration = new K2.b_2(context, configuration.b, _openCallback, false, false);
        return configuration.c.d(helperConfiguration);
    }

    @Override
    public List h(LinkedHashMap autoMigrationSpecs) {
        // autoMigrationSpecs is ignored and a new empty list is returned on each call, just as j()
        // returns a new empty set, so a caller that adds to either result affects no later call.
        return new ArrayList();
    }

    @Override
    public Set j() {
        return new HashSet();
    }

    @Override
    public Map k() {
        // A new map is built on each call, with 17 DAO types as keys, each bound to
        // Collections.emptyList(). That list is immutable, so a caller that tries to add to one of
        // these values gets an UnsupportedOperationException.
        HashMap converters = new HashMap();
        converters.put(SectionId.class, Collections.emptyList());
        converters.put(ProfileDao.class, Collections.emptyList());
        converters.put(ProjectDao.class, Collections.emptyList());
        converters.put(PostDao.class, Collections.emptyList());
        converters.put(InterestDao.class, Collections.emptyList());
        converters.put(SearchQueryDao.class, Collections.emptyList());
        converters.put(ViewModelLazy.class, Collections.emptyList());
        converters.put(GraphQlCall.class, Collections.emptyList());
        converters.put(StaffingDao.class, Collections.emptyList());
        converters.put(ViewModelDelegate.class, Collections.emptyList());
        converters.put(PushPreferenceDao.class, Collections.emptyList());
        converters.put(CompanyDao.class, Collections.emptyList());
        converters.put(PageDao.class, Collections.emptyList());
        converters.put(WdsLanguage.class, Collections.emptyList());
        converters.put(UserDao.class, Collections.emptyList());
        converters.put(ImageFields.class, Collections.emptyList());
        converters.put(AccountStore.class, Collections.emptyList());
        return converters;
    }
}
