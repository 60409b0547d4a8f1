/*
 * Holds the optional filters and paging values of a recommendation search as an immutable GraphQL
 * input object and writes them out through an Apollo input field writer. The Builder starts every
 * field as absent and its setters replace fields one at a time. build() hands them to the
 * constructor with no checks. marshaller() writes only fields whose Input is defined, so an absent
 * field is left out entirely while a field set to null is sent as an explicit null. Equality and
 * the cached hash cover all nine wrapped fields.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Find recommendation request
 */
public final class FindRecommendationRequest implements InputType {
  /**
   * Each field is an Apollo Input, which tells a value that was never set (absent) apart from one
   * set to null. The builder never passes a null Input, so the marshaller, equals and hashCode can
   * dereference these fields directly.
   */
  private final Input<Integer> portalId;

  private final Input<String> userUuid;

  private final Input<List<String>> includedOriginIds;

  private final Input<List<String>> cityUuids;

  private final Input<List<Integer>> priceTypes;

  private final Input<List<EnumRentType>> rentTypes;

  private final Input<EnumFindRecommendationSort> sort;

  private final Input<Integer> size;

  private final Input<String> searchAfter;

  /**
   * Cached result of hashCode(). It is only meaningful once the flag below is true, and both are
   * volatile so other threads see the stored values.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FindRecommendationRequest(Input<Integer> portalId, Input<String> userUuid,
      Input<List<String>> includedOriginIds, Input<List<String>> cityUuids,
      Input<List<Integer>> priceTypes, Input<List<EnumRentType>> rentTypes,
      Input<EnumFindRecommendationSort> sort, Input<Integer> size, Input<String> searchAfter) {
    this.portalId = portalId;
    this.userUuid = userUuid;
    this.includedOriginIds = includedOriginIds;
    this.cityUuids = cityUuids;
    this.priceTypes = priceTypes;
    this.rentTypes = rentTypes;
    this.sort = sort;
    this.size = size;
    this.searchAfter = searchAfter;
  }

  /**
   * Each accessor unwraps its Input and returns null both when the field was left absent and when
   * it was set to null, so callers cannot tell those two cases apart from here.
   */
  public Integer portalId() {
    return this.portalId.value;
  }

  public String userUuid() {
    return this.userUuid.value;
  }

  public List<String> includedOriginIds() {
    return this.includedOriginIds.value;
  }

  public List<String> cityUuids() {
    return this.cityUuids.value;
  }

  public List<Integer> priceTypes() {
    return this.priceTypes.value;
  }

  public List<EnumRentType> rentTypes() {
    return this.rentTypes.value;
  }

  public EnumFindRecommendationSort sort() {
    return this.sort.value;
  }

  public Integer size() {
    return this.size.value;
  }

  public String searchAfter() {
    return this.searchAfter.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this request's final fields each time marshal runs, so the
    // same request can be marshalled repeatedly with identical output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (portalId.defined) {
          writer.writeInt("portalId", portalId.value);
        }
        if (userUuid.defined) {
          writer.writeString("userUuid", userUuid.value);
        }
        if (includedOriginIds.defined) {
          // A defined but null list is passed as a null list writer, so the key is still written.
          // A non-null list is streamed item by item; for example, ["a","b"] becomes two
          // writeString calls in that order.
          writer.writeList("includedOriginIds", includedOriginIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : includedOriginIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (cityUuids.defined) {
          writer.writeList("cityUuids", cityUuids.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : cityUuids.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (priceTypes.defined) {
          writer.writeList("priceTypes", priceTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : priceTypes.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (rentTypes.defined) {
          writer.writeList("rentTypes", rentTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRentType $item : rentTypes.value) {
                // Enum items are sent as their raw string. A null element stays null rather than
                // being dropped, so the written list keeps its length.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (sort.defined) {
          // The sort enum is sent as its raw string, and a defined null stays null.
          writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
        }
        if (size.defined) {
          writer.writeInt("size", size.value);
        }
        if (searchAfter.defined) {
          writer.writeString("searchAfter", searchAfter.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. Starting from 1, each field multiplies h by 1000003 and then
    // XORs in its hash, so the first step gives 1000003 ^ portalId.hashCode(). All fields are
    // final, so threads racing here at worst compute the same value twice.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= portalId.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      h *= 1000003;
      h ^= includedOriginIds.hashCode();
      h *= 1000003;
      h ^= cityUuids.hashCode();
      h *= 1000003;
      h ^= priceTypes.hashCode();
      h *= 1000003;
      h ^= rentTypes.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
      h *= 1000003;
      h ^= size.hashCode();
      h *= 1000003;
      h ^= searchAfter.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that reads the flag as
      // true also sees the finished hash.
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
    if (o instanceof FindRecommendationRequest) {
      FindRecommendationRequest that = (FindRecommendationRequest) o;
      // Compares the same nine Input wrappers that hashCode mixes, so equal requests produce equal
      // hashes.
      return this.portalId.equals(that.portalId)
       && this.userUuid.equals(that.userUuid)
       && this.includedOriginIds.equals(that.includedOriginIds)
       && this.cityUuids.equals(that.cityUuids)
       && this.priceTypes.equals(that.priceTypes)
       && this.rentTypes.equals(that.rentTypes)
       && this.sort.equals(that.sort)
       && this.size.equals(that.size)
       && this.searchAfter.equals(that.searchAfter);
    }
    return false;
  }

  /**
   * Mutable and not synchronised. Each build() call creates a new request from the current field
   * values, so one builder can produce several requests.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so a field that is never set is left out of the marshalled input.
     */
    private Input<Integer> portalId = Input.absent();

    private Input<String> userUuid = Input.absent();

    private Input<List<String>> includedOriginIds = Input.absent();

    private Input<List<String>> cityUuids = Input.absent();

    private Input<List<Integer>> priceTypes = Input.absent();

    private Input<List<EnumRentType>> rentTypes = Input.absent();

    private Input<EnumFindRecommendationSort> sort = Input.absent();

    private Input<Integer> size = Input.absent();

    private Input<String> searchAfter = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap their argument with Input.fromNullable. Passing null therefore marks
     * the field as defined with a null value, and it is sent as an explicit null, unlike a field
     * that was never set.
     */
    public Builder portalId(Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder includedOriginIds(List<String> includedOriginIds) {
      this.includedOriginIds = Input.fromNullable(includedOriginIds);
      return this;
    }

    public Builder cityUuids(List<String> cityUuids) {
      this.cityUuids = Input.fromNullable(cityUuids);
      return this;
    }

    public Builder priceTypes(List<Integer> priceTypes) {
      this.priceTypes = Input.fromNullable(priceTypes);
      return this;
    }

    public Builder rentTypes(List<EnumRentType> rentTypes) {
      this.rentTypes = Input.fromNullable(rentTypes);
      return this;
    }

    public Builder sort(EnumFindRecommendationSort sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder size(Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder searchAfter(String searchAfter) {
      this.searchAfter = Input.fromNullable(searchAfter);
      return this;
    }

    /**
     * The ...Input setters take the wrapper directly, which is the only way to reset a field to
     * absent after it has been set. A null wrapper is rejected by checkNotNull with a
     * NullPointerException carrying the given message.
     */
    public Builder portalIdInput(Input<Integer> portalId) {
      this.portalId = Utils.checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder userUuidInput(Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public Builder includedOriginIdsInput(Input<List<String>> includedOriginIds) {
      this.includedOriginIds = Utils.checkNotNull(includedOriginIds, "includedOriginIds == null");
      return this;
    }

    public Builder cityUuidsInput(Input<List<String>> cityUuids) {
      this.cityUuids = Utils.checkNotNull(cityUuids, "cityUuids == null");
      return this;
    }

    public Builder priceTypesInput(Input<List<Integer>> priceTypes) {
      this.priceTypes = Utils.checkNotNull(priceTypes, "priceTypes == null");
      return this;
    }

    public Builder rentTypesInput(Input<List<EnumRentType>> rentTypes) {
      this.rentTypes = Utils.checkNotNull(rentTypes, "rentTypes == null");
      return this;
    }

    public Builder sortInput(Input<EnumFindRecommendationSort> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder sizeInput(Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    public Builder searchAfterInput(Input<String> searchAfter) {
      this.searchAfter = Utils.checkNotNull(searchAfter, "searchAfter == null");
      return this;
    }

    /**
     * No field is required, so build() performs no validation.
     */
    public FindRecommendationRequest build() {
      return new FindRecommendationRequest(portalId, userUuid, includedOriginIds, cityUuids, priceTypes, rentTypes, sort, size, searchAfter);
    }
  }
}
