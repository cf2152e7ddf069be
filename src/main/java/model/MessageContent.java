package model;

import java.util.List;

/** A page of a candidacy's messages as the server sends it, newest first. */
public final class MessageContent {
    public Paging paging;
    public List<MessageState> messages;

    /** The paging of the thread: page size and the number of messages in all. */
    public static final class Paging {
        public int perPage;
        public int total;
    }
}
