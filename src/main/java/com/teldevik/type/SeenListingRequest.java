/*
 * Describes a listing seen through some source as a GraphQL input object: a unique id, a list of
 * origin ids and a source type are required, and a saved-search id is optional. build() checks the
 * three required values for null, which lets marshal, equals and hashCode dereference them without
 * guards. marshaller() always writes the required three, turning the type into its rawValue
 * string, and writes savedSearchId only when its Input is defined.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SeenListingRequest implements InputType {
  private final String uniqueId;

  /**
   * Stored as the same list reference the builder received; its contents are read at marshal and
   * hash time.
   */
  private final List<String> originIds;

  private final EnumSourceSeenType type;

  private final Input<String> savedSearchId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SeenListingRequest(String uniqueId, List<String> originIds,
      EnumSourceSeenType type, Input<String> savedSearchId) {
    this.uniqueId = uniqueId;
    this.originIds = originIds;
    this.type = type;
    this.savedSearchId = savedSearchId;
  }

  public String uniqueId() {
    return this.uniqueId;
  }

  public List<String> originIds() {
    return this.originIds;
  }

  public EnumSourceSeenType type() {
    return this.type;
  }

  public String savedSearchId() {
    return this.savedSearchId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("uniqueId", uniqueId);
        // Unlike the optional lists in the other types there is no null check here, because
        // build() rejects a null originIds; each id is streamed in order, null entries included.
        writer.writeList("originIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : originIds) {
              listItemWriter.writeString($item);
            }
          }
        });
        // type is non-null after build(), so rawValue() is called directly.
        writer.writeString("type", type.rawValue());
        if (savedSearchId.defined) {
          writer.writeString("savedSearchId", savedSearchId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Folds uniqueId, originIds, type and savedSearchId in that order with multiply-by-1000003 and
    // XOR, computed once and then cached.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= uniqueId.hashCode();
      h *= 1000003;
      h ^= originIds.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= savedSearchId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeenListingRequest) {
      SeenListingRequest that = (SeenListingRequest) o;
      return this.uniqueId.equals(that.uniqueId)
       && this.originIds.equals(that.originIds)
       && this.type.equals(that.type)
       && this.savedSearchId.equals(that.savedSearchId);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String uniqueId;

    private List<String> originIds;

    private EnumSourceSeenType type;

    private Input<String> savedSearchId = Input.absent();

    Builder() {
    }

    public Builder uniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }

    /**
     * Required; build() throws if this was never set.
     */
    public Builder originIds(List<String> originIds) {
      this.originIds = originIds;
      return this;
    }

    public Builder type(EnumSourceSeenType type) {
      this.type = type;
      return this;
    }

    public Builder savedSearchId(String savedSearchId) {
      // Passing null sends savedSearchId as an explicit null, whereas never calling this leaves it
      // absent and unsent.
      this.savedSearchId = Input.fromNullable(savedSearchId);
      return this;
    }

    public Builder savedSearchIdInput(Input<String> savedSearchId) {
      this.savedSearchId = Utils.checkNotNull(savedSearchId, "savedSearchId == null");
      return this;
    }

    /**
     * Each required field is checked separately, in the order uniqueId, originIds, type, so the
     * exception message names the first one missing.
     */
    public SeenListingRequest build() {
      Utils.checkNotNull(uniqueId, "uniqueId == null");
      Utils.checkNotNull(originIds, "originIds == null");
      Utils.checkNotNull(type, "type == null");
      return new SeenListingRequest(uniqueId, originIds, type, savedSearchId);
    }
  }
}
