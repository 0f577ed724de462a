package lighthouse.nz.com.lighthouseeducator.rest.model.Map;

/**
 * Used to convert json to object: the events of a map group, each with its event tag.
 */
public class MapGroups {

    public static class GroupsBean {

        public static class EventsBean {
            public EventBean event;

            public static class EventBean {
                /**
                 * -1 welcome, 1 Christmas, 2 Easter, 3 new year, 4 Chinese new year, 20 birthday;
                 * JourneyImageButton draws any other as a plain event.
                 */
                public int m_event_tag_id;
            }
        }
    }
}
