/*
 * Holds the parameters of a nearest-location suggestion search as a GraphQL input object: a portal
 * id, a price type, an optional location uuid, optional lists of property type numbers and
 * excluded location uuids, and a result size. The Builder starts the three optional fields absent,
 * and build() requires only the price type. The marshaller writes portalId and priceType first,
 * then each defined optional field, and size last. The price type is converted with rawValue(),
 * and list elements are written one at a time.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SearchSuggestionByNearestRequest implements com.apollographql.apollo.api.InputType {
  private final int portalId;

  private final EnumPriceType priceType;

  private final Input<String> locationUuid;

  private final Input<List<Integer>> propertyTypes;

  private final Input<List<String>> excludeLocationUuids;

  /**
   * A plain int, so it is always sent; if it is never set in the builder it goes out as 0.
   */
  private final int size;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SearchSuggestionByNearestRequest(int portalId, EnumPriceType priceType, Input<String> locationUuid,
      Input<List<Integer>> propertyTypes, Input<List<String>> excludeLocationUuids, int size) {
    this.portalId = portalId;
    this.priceType = priceType;
    this.locationUuid = locationUuid;
    this.propertyTypes = propertyTypes;
    this.excludeLocationUuids = excludeLocationUuids;
    this.size = size;
  }

  public int portalId() {
    return this.portalId;
  }

  public EnumPriceType priceType() {
    return this.priceType;
  }

  public String locationUuid() {
    return this.locationUuid.value;
  }

  public List<Integer> propertyTypes() {
    return this.propertyTypes.value;
  }

  public List<String> excludeLocationUuids() {
    return this.excludeLocationUuids.value;
  }

  public int size() {
    return this.size;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeInt("portalId", SearchSuggestionByNearestRequest.this.portalId);
        // Sent as the enum's raw string value; build() rejects a null priceType before this point
        // is reached.
        writer.writeString("priceType", SearchSuggestionByNearestRequest.this.priceType.rawValue());
        if (SearchSuggestionByNearestRequest.this.locationUuid.defined) {
          writer.writeString("locationUuid", SearchSuggestionByNearestRequest.this.locationUuid.value);
        }
        if (SearchSuggestionByNearestRequest.this.propertyTypes.defined) {
          // A list that is defined but null is passed as a null ListWriter rather than iterated,
          // so Input.fromNullable(null) produces an explicit null list, while an empty list
          // produces an empty one.
          writer.writeList("propertyTypes", SearchSuggestionByNearestRequest.this.propertyTypes.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : SearchSuggestionByNearestRequest.this.propertyTypes.value) {
                // Each element is written as an int, in list order.
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (SearchSuggestionByNearestRequest.this.excludeLocationUuids.defined) {
          // Handled the same way as propertyTypes: an absent field omits the key, a defined null
          // sends null, and otherwise each uuid string is written in order.
          writer.writeList("excludeLocationUuids", SearchSuggestionByNearestRequest.this.excludeLocationUuids.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : SearchSuggestionByNearestRequest.this.excludeLocationUuids.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // size is written after the optional fields, so it comes last in the written object.
        writer.writeInt("size", SearchSuggestionByNearestRequest.this.size);
      }
    };
  }

  /**
   * Cached on the first call; each field is folded as h = (h * 1000003) ^ hash, with the int
   * fields portalId and size XORed in directly. Example: portalId 7 gives 1000003 ^ 7 = 1000004
   * before the next multiply.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= priceType.hashCode();
      h *= 1000003;
      h ^= locationUuid.hashCode();
      h *= 1000003;
      h ^= propertyTypes.hashCode();
      h *= 1000003;
      h ^= excludeLocationUuids.hashCode();
      h *= 1000003;
      h ^= size;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchSuggestionByNearestRequest) {
      SearchSuggestionByNearestRequest that = (SearchSuggestionByNearestRequest) o;
      // The ints are compared by value and the other fields through equals, including the Input
      // wrappers, so the comparison covers the same fields that hashCode mixes.
      return this.portalId == that.portalId
       && this.priceType.equals(that.priceType)
       && this.locationUuid.equals(that.locationUuid)
       && this.propertyTypes.equals(that.propertyTypes)
       && this.excludeLocationUuids.equals(that.excludeLocationUuids)
       && this.size == that.size;
    }
    return false;
  }

  public static final class Builder {
    private int portalId;

    private EnumPriceType priceType;

    private Input<String> locationUuid = Input.absent();

    private Input<List<Integer>> propertyTypes = Input.absent();

    private Input<List<String>> excludeLocationUuids = Input.absent();

    private int size;

    Builder() {
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder priceType(EnumPriceType priceType) {
      this.priceType = priceType;
      return this;
    }

    public Builder locationUuid(String locationUuid) {
      this.locationUuid = Input.fromNullable(locationUuid);
      return this;
    }

    /**
     * Stores the list by reference inside a defined Input; a null list here still counts as
     * defined and is sent as null.
     */
    public Builder propertyTypes(List<Integer> propertyTypes) {
      this.propertyTypes = Input.fromNullable(propertyTypes);
      return this;
    }

    public Builder excludeLocationUuids(List<String> excludeLocationUuids) {
      this.excludeLocationUuids = Input.fromNullable(excludeLocationUuids);
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to drop the field again; a null wrapper is
     * rejected immediately.
     */
    public Builder locationUuidInput(Input<String> locationUuid) {
      this.locationUuid = Utils.checkNotNull(locationUuid, "locationUuid == null");
      return this;
    }

    public Builder propertyTypesInput(Input<List<Integer>> propertyTypes) {
      this.propertyTypes = Utils.checkNotNull(propertyTypes, "propertyTypes == null");
      return this;
    }

    public Builder excludeLocationUuidsInput(Input<List<String>> excludeLocationUuids) {
      this.excludeLocationUuids = Utils.checkNotNull(excludeLocationUuids, "excludeLocationUuids == null");
      return this;
    }

    public SearchSuggestionByNearestRequest build() {
      // priceType is the only required field; portalId and size default to 0 when they are not
      // set.
      Utils.checkNotNull(priceType, "priceType == null");
      return new SearchSuggestionByNearestRequest(portalId, priceType, locationUuid, propertyTypes, excludeLocationUuids, size);
    }
  }
}
