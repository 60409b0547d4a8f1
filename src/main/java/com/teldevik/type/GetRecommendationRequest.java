/*
 * Holds the arguments of a recommendation request as an immutable GraphQL input object and writes
 * them out through Apollo's InputFieldWriter. Callers fill in a nested Builder, which wraps each
 * optional argument in an Input so that "never set" (absent, left out of the output) stays
 * distinct from "set to null" (written as an explicit null). build() insists only on priceRange,
 * while portalId, isSubunit and size fall back to 0 or false when not set. marshaller() then emits
 * the fields in declaration order, and equals and a cached hashCode compare every field, Input
 * wrappers included.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class GetRecommendationRequest implements InputType {
  /**
   * Optional arguments are stored as Input wrappers rather than raw values, because the marshaller
   * reads the wrapper's defined flag to decide whether the field appears at all.
   */
  private final Input<List<String>> excludedOriginIds;

  /**
   * A plain int with no Input wrapper, so it is always written and is 0 when the builder never set
   * it.
   */
  private final int portalId;

  private final Input<Integer> propertyType;

  private final Input<EnumPriceType> priceType;

  private final Input<EnumRentType> rentTypes;

  private final Input<String> buildingName;

  private final Input<String> districtUuid;

  private final Input<String> cityUuid;

  /**
   * Required: build() rejects a null here, and both the marshaller and hashCode dereference it
   * without a null check.
   */
  private final PriceRangeRecommendationRequest priceRange;

  private final boolean isSubunit;

  private final int size;

  private final Input<Boolean> isGTS;

  private final Input<ProjectTypeSearchSort> sort;

  private final Input<List<Integer>> propertyStatus;

  private final Input<List<GetRecommendationRequestFilter>> filters;

  /**
   * Set after $hashCode is stored, so a reader that sees true also sees the finished hash; two
   * threads may both compute it, but they arrive at the same number because every field is final.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private, so outside code gets instances through builder().build(), which is where the
   * priceRange check happens.
   */
  GetRecommendationRequest(Input<List<String>> excludedOriginIds, int portalId,
      Input<Integer> propertyType, Input<EnumPriceType> priceType, Input<EnumRentType> rentTypes,
      Input<String> buildingName, Input<String> districtUuid, Input<String> cityUuid,
      PriceRangeRecommendationRequest priceRange, boolean isSubunit, int size, Input<Boolean> isGTS,
      Input<ProjectTypeSearchSort> sort, Input<List<Integer>> propertyStatus,
      Input<List<GetRecommendationRequestFilter>> filters) {
    this.excludedOriginIds = excludedOriginIds;
    this.portalId = portalId;
    this.propertyType = propertyType;
    this.priceType = priceType;
    this.rentTypes = rentTypes;
    this.buildingName = buildingName;
    this.districtUuid = districtUuid;
    this.cityUuid = cityUuid;
    this.priceRange = priceRange;
    this.isSubunit = isSubunit;
    this.size = size;
    this.isGTS = isGTS;
    this.sort = sort;
    this.propertyStatus = propertyStatus;
    this.filters = filters;
  }

  /**
   * Returns only the wrapped value, so a null result cannot tell an absent argument from one
   * explicitly set to null; only the marshaller sees that difference.
   */
  public List<String> excludedOriginIds() {
    return this.excludedOriginIds.value;
  }

  public int portalId() {
    return this.portalId;
  }

  public Integer propertyType() {
    return this.propertyType.value;
  }

  public EnumPriceType priceType() {
    return this.priceType.value;
  }

  public EnumRentType rentTypes() {
    return this.rentTypes.value;
  }

  public String buildingName() {
    return this.buildingName.value;
  }

  public String districtUuid() {
    return this.districtUuid.value;
  }

  public String cityUuid() {
    return this.cityUuid.value;
  }

  public PriceRangeRecommendationRequest priceRange() {
    return this.priceRange;
  }

  public boolean isSubunit() {
    return this.isSubunit;
  }

  public int size() {
    return this.size;
  }

  public Boolean isGTS() {
    return this.isGTS.value;
  }

  public ProjectTypeSearchSort sort() {
    return this.sort.value;
  }

  public List<Integer> propertyStatus() {
    return this.propertyStatus.value;
  }

  public List<GetRecommendationRequestFilter> filters() {
    return this.filters.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a fresh marshaller bound to this instance; it reads the fields at the moment
   * marshal runs, not when marshaller() is called.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // An absent list is skipped entirely, whereas a defined list whose value is null is
        // written as an explicit null rather than as an empty list.
        if (GetRecommendationRequest.this.excludedOriginIds.defined) {
          writer.writeList("excludedOriginIds", GetRecommendationRequest.this.excludedOriginIds.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The loop runs only when the writer invokes the ListWriter callback, and each
              // element goes through writeString unchanged, so null elements are passed straight
              // on.
              for (String $item : (List<String>) GetRecommendationRequest.this.excludedOriginIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // Written unconditionally after boxing; the same holds for isSubunit and size below.
        writer.writeInt("portalId", Integer.valueOf(GetRecommendationRequest.this.portalId));
        if (GetRecommendationRequest.this.propertyType.defined) {
          writer.writeInt("propertyType", (Integer) GetRecommendationRequest.this.propertyType.value);
        }
        if (GetRecommendationRequest.this.priceType.defined) {
          // Enums go out as their rawValue string, not their Java name, and a defined-but-null
          // enum is written as null instead of throwing.
          writer.writeString("priceType", GetRecommendationRequest.this.priceType.value != null ? ((EnumPriceType) GetRecommendationRequest.this.priceType.value).rawValue() : null);
        }
        if (GetRecommendationRequest.this.rentTypes.defined) {
          writer.writeString("rentTypes", GetRecommendationRequest.this.rentTypes.value != null ? ((EnumRentType) GetRecommendationRequest.this.rentTypes.value).rawValue() : null);
        }
        if (GetRecommendationRequest.this.buildingName.defined) {
          writer.writeString("buildingName", (String) GetRecommendationRequest.this.buildingName.value);
        }
        if (GetRecommendationRequest.this.districtUuid.defined) {
          writer.writeString("districtUuid", (String) GetRecommendationRequest.this.districtUuid.value);
        }
        if (GetRecommendationRequest.this.cityUuid.defined) {
          writer.writeString("cityUuid", (String) GetRecommendationRequest.this.cityUuid.value);
        }
        // Nested as an object through PriceRangeRecommendationRequest's own marshaller; there is
        // no defined check because this field is required.
        writer.writeObject("priceRange", GetRecommendationRequest.this.priceRange.marshaller());
        writer.writeBoolean("isSubunit", Boolean.valueOf(GetRecommendationRequest.this.isSubunit));
        writer.writeInt("size", Integer.valueOf(GetRecommendationRequest.this.size));
        if (GetRecommendationRequest.this.isGTS.defined) {
          writer.writeBoolean("isGTS", (Boolean) GetRecommendationRequest.this.isGTS.value);
        }
        if (GetRecommendationRequest.this.sort.defined) {
          writer.writeString("sort", GetRecommendationRequest.this.sort.value != null ? ((ProjectTypeSearchSort) GetRecommendationRequest.this.sort.value).rawValue() : null);
        }
        if (GetRecommendationRequest.this.propertyStatus.defined) {
          // Follows the same pattern as excludedOriginIds, but each status is written with
          // writeInt.
          writer.writeList("propertyStatus", GetRecommendationRequest.this.propertyStatus.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : (List<Integer>) GetRecommendationRequest.this.propertyStatus.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (GetRecommendationRequest.this.filters.defined) {
          writer.writeList("filters", GetRecommendationRequest.this.filters.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (GetRecommendationRequestFilter $item : (List<GetRecommendationRequestFilter>) GetRecommendationRequest.this.filters.value) {
                // A null element in the filters list is written as a null object rather than being
                // skipped, which keeps list positions intact.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Computes once and caches. Starting from h = 1, each field multiplies h by 1000003 and then
   * XORs in that field's hash; int overflow simply wraps. For example, if excludedOriginIds hashed
   * to 0, h would be 1000003 after the first step, and the portalId step would then multiply that
   * by 1000003 before XOR-ing in the raw portalId.
   */
  public int hashCode() {
    // Because the result is cached, lists handed to the builder should not be changed after the
    // first call, since the stored hash would no longer follow them.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= excludedOriginIds.hashCode();
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= propertyType.hashCode();
      h *= 1000003;
      h ^= priceType.hashCode();
      h *= 1000003;
      h ^= rentTypes.hashCode();
      h *= 1000003;
      h ^= buildingName.hashCode();
      h *= 1000003;
      h ^= districtUuid.hashCode();
      h *= 1000003;
      h ^= cityUuid.hashCode();
      h *= 1000003;
      h ^= priceRange.hashCode();
      h *= 1000003;
      // The boolean is boxed so that Boolean.hashCode supplies its fixed values for true and
      // false.
      h ^= Boolean.valueOf(isSubunit).hashCode();
      h *= 1000003;
      h ^= size;
      h *= 1000003;
      h ^= isGTS.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
      h *= 1000003;
      h ^= propertyStatus.hashCode();
      h *= 1000003;
      h ^= filters.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Every field takes part, including the Input wrappers themselves, so equality also depends on
   * how the wrappers compare their defined state and value.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetRecommendationRequest) {
      GetRecommendationRequest that = (GetRecommendationRequest) o;
      // The short-circuit chain stops at the first field that differs; the order matches hashCode,
      // but only the set of fields affects the result.
      return this.excludedOriginIds.equals(that.excludedOriginIds)
       && this.portalId == that.portalId
       && this.propertyType.equals(that.propertyType)
       && this.priceType.equals(that.priceType)
       && this.rentTypes.equals(that.rentTypes)
       && this.buildingName.equals(that.buildingName)
       && this.districtUuid.equals(that.districtUuid)
       && this.cityUuid.equals(that.cityUuid)
       && this.priceRange.equals(that.priceRange)
       && this.isSubunit == that.isSubunit
       && this.size == that.size
       && this.isGTS.equals(that.isGTS)
       && this.sort.equals(that.sort)
       && this.propertyStatus.equals(that.propertyStatus)
       && this.filters.equals(that.filters);
    }
    return false;
  }

  /**
   * Starts with every optional field absent and every primitive at 0 or false. Each setter returns
   * this for chaining, and build() passes the current values straight into a new instance.
   */
  public static final class Builder {
    private Input<List<String>> excludedOriginIds = Input.absent();

    private int portalId;

    private Input<Integer> propertyType = Input.absent();

    private Input<EnumPriceType> priceType = Input.absent();

    private Input<EnumRentType> rentTypes = Input.absent();

    private Input<String> buildingName = Input.absent();

    private Input<String> districtUuid = Input.absent();

    private Input<String> cityUuid = Input.absent();

    private PriceRangeRecommendationRequest priceRange;

    private boolean isSubunit;

    private int size;

    private Input<Boolean> isGTS = Input.absent();

    private Input<ProjectTypeSearchSort> sort = Input.absent();

    private Input<List<Integer>> propertyStatus = Input.absent();

    private Input<List<GetRecommendationRequestFilter>> filters = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap with fromNullable, which marks the field defined even for a null
     * argument, so calling excludedOriginIds(null) sends an explicit null while not calling it
     * sends nothing.
     */
    public Builder excludedOriginIds(List<String> excludedOriginIds) {
      this.excludedOriginIds = Input.<List<String>>fromNullable(excludedOriginIds);
      return this;
    }

    /**
     * No validation is done here; any int, including a negative one, is accepted and sent as is.
     */
    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder propertyType(Integer propertyType) {
      this.propertyType = Input.<Integer>fromNullable(propertyType);
      return this;
    }

    public Builder priceType(EnumPriceType priceType) {
      this.priceType = Input.<EnumPriceType>fromNullable(priceType);
      return this;
    }

    public Builder rentTypes(EnumRentType rentTypes) {
      this.rentTypes = Input.<EnumRentType>fromNullable(rentTypes);
      return this;
    }

    public Builder buildingName(String buildingName) {
      this.buildingName = Input.<String>fromNullable(buildingName);
      return this;
    }

    public Builder districtUuid(String districtUuid) {
      this.districtUuid = Input.<String>fromNullable(districtUuid);
      return this;
    }

    public Builder cityUuid(String cityUuid) {
      this.cityUuid = Input.<String>fromNullable(cityUuid);
      return this;
    }

    /**
     * Stored without a check; a null here is only rejected later, when build() runs.
     */
    public Builder priceRange(PriceRangeRecommendationRequest priceRange) {
      this.priceRange = priceRange;
      return this;
    }

    public Builder isSubunit(boolean isSubunit) {
      this.isSubunit = isSubunit;
      return this;
    }

    /**
     * Accepts any int without range checks; the value is passed through to the output unchanged.
     */
    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder isGTS(Boolean isGTS) {
      this.isGTS = Input.<Boolean>fromNullable(isGTS);
      return this;
    }

    public Builder sort(ProjectTypeSearchSort sort) {
      this.sort = Input.<ProjectTypeSearchSort>fromNullable(sort);
      return this;
    }

    public Builder propertyStatus(List<Integer> propertyStatus) {
      this.propertyStatus = Input.<List<Integer>>fromNullable(propertyStatus);
      return this;
    }

    public Builder filters(List<GetRecommendationRequestFilter> filters) {
      this.filters = Input.<List<GetRecommendationRequestFilter>>fromNullable(filters);
      return this;
    }

    /**
     * The Input variants let the caller choose absent or defined directly, for instance to reset a
     * field back to absent; only the wrapper itself must be non-null, and checkNotNull fails with
     * the given message otherwise.
     */
    public Builder excludedOriginIdsInput(Input<List<String>> excludedOriginIds) {
      this.excludedOriginIds = Utils.<Input<List<String>>>checkNotNull(excludedOriginIds, "excludedOriginIds == null");
      return this;
    }

    public Builder propertyTypeInput(Input<Integer> propertyType) {
      this.propertyType = Utils.<Input<Integer>>checkNotNull(propertyType, "propertyType == null");
      return this;
    }

    public Builder priceTypeInput(Input<EnumPriceType> priceType) {
      this.priceType = Utils.<Input<EnumPriceType>>checkNotNull(priceType, "priceType == null");
      return this;
    }

    public Builder rentTypesInput(Input<EnumRentType> rentTypes) {
      this.rentTypes = Utils.<Input<EnumRentType>>checkNotNull(rentTypes, "rentTypes == null");
      return this;
    }

    public Builder buildingNameInput(Input<String> buildingName) {
      this.buildingName = Utils.<Input<String>>checkNotNull(buildingName, "buildingName == null");
      return this;
    }

    public Builder districtUuidInput(Input<String> districtUuid) {
      this.districtUuid = Utils.<Input<String>>checkNotNull(districtUuid, "districtUuid == null");
      return this;
    }

    public Builder cityUuidInput(Input<String> cityUuid) {
      this.cityUuid = Utils.<Input<String>>checkNotNull(cityUuid, "cityUuid == null");
      return this;
    }

    public Builder isGTSInput(Input<Boolean> isGTS) {
      this.isGTS = Utils.<Input<Boolean>>checkNotNull(isGTS, "isGTS == null");
      return this;
    }

    public Builder sortInput(Input<ProjectTypeSearchSort> sort) {
      this.sort = Utils.<Input<ProjectTypeSearchSort>>checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder propertyStatusInput(Input<List<Integer>> propertyStatus) {
      this.propertyStatus = Utils.<Input<List<Integer>>>checkNotNull(propertyStatus, "propertyStatus == null");
      return this;
    }

    /**
     * This is the last of the Input setters; they cover only the optional fields, because
     * portalId, priceRange, isSubunit and size are not wrapped.
     */
    public Builder filtersInput(Input<List<GetRecommendationRequestFilter>> filters) {
      this.filters = Utils.<Input<List<GetRecommendationRequestFilter>>>checkNotNull(filters, "filters == null");
      return this;
    }

    /**
     * Only priceRange is checked, and this happens before construction, so no instance ever holds
     * a null priceRange; the remaining required primitives keep whatever defaults or values the
     * builder has.
     */
    public GetRecommendationRequest build() {
      Utils.checkNotNull(priceRange, "priceRange == null");
      return new GetRecommendationRequest(excludedOriginIds, portalId, propertyType, priceType, rentTypes, buildingName, districtUuid, cityUuid, priceRange, isSubunit, size, isGTS, sort, propertyStatus, filters);
    }
  }
}
