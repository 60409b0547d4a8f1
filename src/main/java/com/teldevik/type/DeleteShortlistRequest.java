/*
 * Immutable request value carrying a portal number and a list of property UUID strings, written
 * out as a GraphQL input object by its marshaller. Instances come from the nested Builder, whose
 * build step rejects a null list. The marshaller writes portalId and then each list entry in
 * order. equals and hashCode compare both fields, and the hash is cached after the first call.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * DeleteShortlistRequest
 */
public final class DeleteShortlistRequest implements InputType {
  private final int portalId;

  private final List<String> propertyUuids;

  /**
   * Cached hash value, meaningful only once the flag below is true; transient keeps it out of Java
   * serialization.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package goes through builder(); there is no null check
   * here, build() does it.
   */
  DeleteShortlistRequest(int portalId, List<String> propertyUuids) {
    this.portalId = portalId;
    this.propertyUuids = propertyUuids;
  }

  /**
   * Portal ID
   */
  public int portalId() {
    return portalId;
  }

  /**
   * Property UUIDs
   */
  public List<String> propertyUuids() {
    return propertyUuids;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both fields are always written, with no absent case; an empty list still writes the key
        // with zero items.
        writer.writeInt("portalId", portalId);
        writer.writeList("propertyUuids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : propertyUuids) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // Example: portalId 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006; the next
    // multiply by 1000003 wraps in int arithmetic before the list hash is mixed in.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= portalId;
      $h *= 1000003;
      $h ^= propertyUuids.hashCode();
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteShortlistRequest) {
      DeleteShortlistRequest that = (DeleteShortlistRequest) o;
      return this.portalId == that.portalId
       && this.propertyUuids.equals(that.propertyUuids);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Primitive, so a builder that never calls portalId(...) builds a request with portal 0.
     */
    private int portalId;

    private List<String> propertyUuids;

    Builder() {
    }

    /**
     * Portal ID
     */
    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    /**
     * Property UUIDs
     */
    public Builder propertyUuids(List<String> propertyUuids) {
      this.propertyUuids = propertyUuids;
      return this;
    }

    public DeleteShortlistRequest build() {
      Utils.checkNotNull(propertyUuids, "propertyUuids == null");
      return new DeleteShortlistRequest(portalId, propertyUuids);
    }
  }
}
