package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object; no screen reads its fields yet.
 */
public class MessageWith {
}
