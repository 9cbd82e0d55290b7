package live.gzk.ffkh.entity;

/**
 * Posted on the EventBus when the GIF editor has stored a new work.
 */
public class RefreshMainEvent {
}
