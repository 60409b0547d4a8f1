/*
 * Holds one set of search filters and turns it into GraphQL input variables through the Apollo
 * input marshalling API. Callers fill a Builder, whose build checks the three required object
 * fields and hands every value to the package-private constructor. The resulting object is then
 * read through getters or serialized by the marshaller. Required filters are stored as plain
 * values and always written. Optional ones are wrapped in Input, so marshal can skip those never
 * set and still send an explicit null for those set to null. Equality and a lazily cached hash
 * cover every field in the same declared order.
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
 * No field except the two hash-cache fields is reassigned after construction. Any field that is
 * not an Input is written on every marshal, even when the Builder left it at its zero default.
 */
public final class ProjectSearchRequest implements InputType {
  /**
   * Required and primitive, so a Builder that never calls portalIds sends 0 rather than leaving
   * the key out.
   */
  private final int portalIds;

  /**
   * Optional fields such as this one are never null references when built by the Builder. It
   * starts them at Input.absent(), and its Input setters reject null. Marshal, hashCode and equals
   * therefore dereference them without checks.
   */
  private final Input<String> title;

  private final Input<List<Integer>> propertyTypes;

  private final Input<List<Integer>> priceTypes;

  private final Input<List<EnumRentType>> rentTypes;

  /**
   * Prices are doubles. Equals compares them by bit pattern, so 0.0 and -0.0 count as different,
   * while two NaN values count as equal.
   */
  private final double minPrice;

  private final double maxPrice;

  /**
   * Room and size bounds are plain ints with no check that a minimum stays at or below its
   * maximum. Whatever the Builder holds is written, including its default 0.
   */
  private final int minBedrooms;

  private final int maxBedrooms;

  private final int minBathrooms;

  private final int maxBathrooms;

  private final int minLandSize;

  private final int maxLandSize;

  private final int minBuildingSize;

  private final int maxBuildingSize;

  private final Input<List<String>> locations;

  /**
   * Required String. Build rejects null, and marshal and hashCode use it without a check.
   */
  private final String query;

  /**
   * Primitive boolean, so an unset value means false, and false is always written.
   */
  private final boolean transactedIncluded;

  /**
   * Required. Marshal writes its rawValue(), which needs a non-null reference, and build enforces
   * that.
   */
  private final EnumSubChannel subChannel;

  private final Input<String> agents;

  /**
   * Boxed coordinate. When set, the value may still be null, and that null is written as an
   * explicit null rather than left out.
   */
  private final Input<Double> latitude;

  private final Input<Double> longitude;

  private final Input<EnumNearbyTo> nearbyTo;

  private final Input<Boolean> isCombineSearch;

  private final Input<Boolean> isVerified;

  private final Input<Boolean> isHighlighted;

  private final Input<List<String>> queries;

  private final Input<List<FurnishType>> furnish;

  private final Input<List<EnumFacilities>> facilities;

  private final Input<List<EnumFacing>> facing;

  private final Input<Boolean> isLgp;

  private final Input<Boolean> isPasti;

  private final Input<List<EnumFacilities>> inHouseFacilities;

  private final Input<List<EnumFacilities>> residentialFacilities;

  private final Input<List<EnumCertificate>> certificate;

  /**
   * Maid room bounds are boxed and wrapped in Input, unlike the primitive room bounds above, so
   * they can be left out of the output entirely.
   */
  private final Input<Integer> minMaidBedrooms;

  private final Input<Integer> maxMaidBedrooms;

  private final Input<Integer> minMaidBathrooms;

  private final Input<Integer> maxMaidBathrooms;

  private final Input<List<String>> prefixQuery;

  private final Input<Boolean> isHaveBrochure;

  private final Input<String> uniqueId;

  private final Input<EnumSearchSeenType> typeSeenListing;

  private final Input<String> sourceUniqueId;

  private final Input<Boolean> isPriceDrop;

  private final Input<Boolean> isFastSelling;

  private final Input<Boolean> isHavePromo;

  private final Input<Boolean> isPricePerMeter;

  private final Input<List<String>> excludedOriginIds;

  /**
   * Required like subChannel and written by its rawValue(). It holds a single value, not a list.
   */
  private final EnumCardType cardTypes;

  private final Input<String> districtUuid;

  private final Input<String> cityUuid;

  private final Input<String> provinceUuid;

  /**
   * Optional Integer. Setting it to null still sends an explicit null, while an absent Input
   * leaves the key out.
   */
  private final Input<Integer> size;

  private final Input<ProjectTypeSearchSort> sort;

  private final Input<Boolean> withEnquiryListing;

  /**
   * Cache for hashCode. Transient would keep it out of Java serialization, and volatile makes a
   * value written by one thread visible to others.
   */
  private volatile transient int memoizedHashCode;

  /**
   * Set only after memoizedHashCode is stored, so a thread that reads true also sees the finished
   * hash. While it is false, hashCode recomputes.
   */
  private volatile transient boolean hashCodeMemoized;

  /**
   * Builder.build checks query, subChannel and cardTypes for null before calling this. The
   * constructor itself stores each argument as given, with no validation and no copying.
   */
  ProjectSearchRequest(int portalIds, Input<String> title, Input<List<Integer>> propertyTypes,
      Input<List<Integer>> priceTypes, Input<List<EnumRentType>> rentTypes, double minPrice,
      double maxPrice, int minBedrooms, int maxBedrooms, int minBathrooms, int maxBathrooms,
      int minLandSize, int maxLandSize, int minBuildingSize, int maxBuildingSize,
      Input<List<String>> locations, String query, boolean transactedIncluded,
      EnumSubChannel subChannel, Input<String> agents, Input<Double> latitude,
      Input<Double> longitude, Input<EnumNearbyTo> nearbyTo, Input<Boolean> isCombineSearch,
      Input<Boolean> isVerified, Input<Boolean> isHighlighted, Input<List<String>> queries,
      Input<List<FurnishType>> furnish, Input<List<EnumFacilities>> facilities,
      Input<List<EnumFacing>> facing, Input<Boolean> isLgp, Input<Boolean> isPasti,
      Input<List<EnumFacilities>> inHouseFacilities,
      Input<List<EnumFacilities>> residentialFacilities, Input<List<EnumCertificate>> certificate,
      Input<Integer> minMaidBedrooms, Input<Integer> maxMaidBedrooms,
      Input<Integer> minMaidBathrooms, Input<Integer> maxMaidBathrooms,
      Input<List<String>> prefixQuery, Input<Boolean> isHaveBrochure, Input<String> uniqueId,
      Input<EnumSearchSeenType> typeSeenListing, Input<String> sourceUniqueId,
      Input<Boolean> isPriceDrop, Input<Boolean> isFastSelling, Input<Boolean> isHavePromo,
      Input<Boolean> isPricePerMeter, Input<List<String>> excludedOriginIds,
      EnumCardType cardTypes, Input<String> districtUuid, Input<String> cityUuid,
      Input<String> provinceUuid, Input<Integer> size, Input<ProjectTypeSearchSort> sort,
      Input<Boolean> withEnquiryListing) {
    this.portalIds = portalIds;
    this.title = title;
    this.propertyTypes = propertyTypes;
    this.priceTypes = priceTypes;
    this.rentTypes = rentTypes;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.minBedrooms = minBedrooms;
    this.maxBedrooms = maxBedrooms;
    this.minBathrooms = minBathrooms;
    this.maxBathrooms = maxBathrooms;
    this.minLandSize = minLandSize;
    this.maxLandSize = maxLandSize;
    this.minBuildingSize = minBuildingSize;
    this.maxBuildingSize = maxBuildingSize;
    this.locations = locations;
    this.query = query;
    this.transactedIncluded = transactedIncluded;
    this.subChannel = subChannel;
    this.agents = agents;
    this.latitude = latitude;
    this.longitude = longitude;
    this.nearbyTo = nearbyTo;
    this.isCombineSearch = isCombineSearch;
    this.isVerified = isVerified;
    this.isHighlighted = isHighlighted;
    this.queries = queries;
    this.furnish = furnish;
    this.facilities = facilities;
    this.facing = facing;
    this.isLgp = isLgp;
    this.isPasti = isPasti;
    this.inHouseFacilities = inHouseFacilities;
    this.residentialFacilities = residentialFacilities;
    this.certificate = certificate;
    this.minMaidBedrooms = minMaidBedrooms;
    this.maxMaidBedrooms = maxMaidBedrooms;
    this.minMaidBathrooms = minMaidBathrooms;
    this.maxMaidBathrooms = maxMaidBathrooms;
    this.prefixQuery = prefixQuery;
    this.isHaveBrochure = isHaveBrochure;
    this.uniqueId = uniqueId;
    this.typeSeenListing = typeSeenListing;
    this.sourceUniqueId = sourceUniqueId;
    this.isPriceDrop = isPriceDrop;
    this.isFastSelling = isFastSelling;
    this.isHavePromo = isHavePromo;
    this.isPricePerMeter = isPricePerMeter;
    this.excludedOriginIds = excludedOriginIds;
    this.cardTypes = cardTypes;
    this.districtUuid = districtUuid;
    this.cityUuid = cityUuid;
    this.provinceUuid = provinceUuid;
    this.size = size;
    this.sort = sort;
    this.withEnquiryListing = withEnquiryListing;
  }

  /**
   * Required fields return the stored value directly. The optional getters below unwrap their
   * Input instead.
   */
  public int portalIds() {
    return this.portalIds;
  }

  /**
   * optional search in title
   */
  public String title() {
    // Returns null both when title was never set and when it was set to null. Only marshal,
    // through the defined flag, tells those two cases apart.
    return this.title.value;
  }

  /**
   * filter property type
   */
  public List<Integer> propertyTypes() {
    return this.propertyTypes.value;
  }

  /**
   * filter price type
   */
  public List<Integer> priceTypes() {
    return this.priceTypes.value;
  }

  public List<EnumRentType> rentTypes() {
    return this.rentTypes.value;
  }

  /**
   * filter price with range min
   */
  public double minPrice() {
    // Returns 0.0 if the Builder never set it, because the field is primitive and is passed
    // through unchanged.
    return this.minPrice;
  }

  /**
   * filter price with range max
   */
  public double maxPrice() {
    return this.maxPrice;
  }

  public int minBedrooms() {
    return this.minBedrooms;
  }

  public int maxBedrooms() {
    return this.maxBedrooms;
  }

  public int minBathrooms() {
    return this.minBathrooms;
  }

  public int maxBathrooms() {
    return this.maxBathrooms;
  }

  public int minLandSize() {
    return this.minLandSize;
  }

  public int maxLandSize() {
    return this.maxLandSize;
  }

  public int minBuildingSize() {
    return this.minBuildingSize;
  }

  public int maxBuildingSize() {
    return this.maxBuildingSize;
  }

  public List<String> locations() {
    return this.locations.value;
  }

  /**
   * QueryText filtered data
   */
  public String query() {
    // Never null for an instance made by build, which rejects a null query.
    return this.query;
  }

  /**
   * Include sold or rented property
   */
  public boolean transactedIncluded() {
    return this.transactedIncluded;
  }

  public EnumSubChannel subChannel() {
    return this.subChannel;
  }

  /**
   * filter listing by agent
   */
  public String agents() {
    return this.agents.value;
  }

  /**
   * Returns a boxed Double that may be null. Unboxing it into a double without a check would throw
   * for unset or null-set values.
   */
  public Double latitude() {
    return this.latitude.value;
  }

  public Double longitude() {
    return this.longitude.value;
  }

  public EnumNearbyTo nearbyTo() {
    return this.nearbyTo.value;
  }

  public Boolean isCombineSearch() {
    return this.isCombineSearch.value;
  }

  public Boolean isVerified() {
    return this.isVerified.value;
  }

  public Boolean isHighlighted() {
    return this.isHighlighted.value;
  }

  public List<String> queries() {
    return this.queries.value;
  }

  public List<FurnishType> furnish() {
    return this.furnish.value;
  }

  public List<EnumFacilities> facilities() {
    return this.facilities.value;
  }

  public List<EnumFacing> facing() {
    return this.facing.value;
  }

  public Boolean isLgp() {
    return this.isLgp.value;
  }

  public Boolean isPasti() {
    return this.isPasti.value;
  }

  public List<EnumFacilities> inHouseFacilities() {
    return this.inHouseFacilities.value;
  }

  public List<EnumFacilities> residentialFacilities() {
    return this.residentialFacilities.value;
  }

  public List<EnumCertificate> certificate() {
    return this.certificate.value;
  }

  public Integer minMaidBedrooms() {
    return this.minMaidBedrooms.value;
  }

  public Integer maxMaidBedrooms() {
    return this.maxMaidBedrooms.value;
  }

  public Integer minMaidBathrooms() {
    return this.minMaidBathrooms.value;
  }

  public Integer maxMaidBathrooms() {
    return this.maxMaidBathrooms.value;
  }

  public List<String> prefixQuery() {
    return this.prefixQuery.value;
  }

  public Boolean isHaveBrochure() {
    return this.isHaveBrochure.value;
  }

  public String uniqueId() {
    return this.uniqueId.value;
  }

  public EnumSearchSeenType typeSeenListing() {
    return this.typeSeenListing.value;
  }

  public String sourceUniqueId() {
    return this.sourceUniqueId.value;
  }

  public Boolean isPriceDrop() {
    return this.isPriceDrop.value;
  }

  public Boolean isFastSelling() {
    return this.isFastSelling.value;
  }

  public Boolean isHavePromo() {
    return this.isHavePromo.value;
  }

  public Boolean isPricePerMeter() {
    return this.isPricePerMeter.value;
  }

  public List<String> excludedOriginIds() {
    return this.excludedOriginIds.value;
  }

  public EnumCardType cardTypes() {
    // Never null when the instance was made by Builder.build.
    return this.cardTypes;
  }

  public String districtUuid() {
    return this.districtUuid.value;
  }

  public String cityUuid() {
    return this.cityUuid.value;
  }

  public String provinceUuid() {
    return this.provinceUuid.value;
  }

  public Integer size() {
    // Null both for an absent size and for one explicitly set to null.
    return this.size.value;
  }

  public ProjectTypeSearchSort sort() {
    return this.sort.value;
  }

  public Boolean withEnquiryListing() {
    return this.withEnquiryListing.value;
  }

  /**
   * Each call returns a fresh Builder. Its optional fields start absent, and its primitives start
   * at zero or false.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions", "SimplifiableIfStatement"})
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written every time, including the default 0.
        writer.writeInt("portalIds", portalIds);
        // Example: builder().title(null) makes title defined with a null value, so the key goes
        // out as null. Never calling title keeps it absent, and this branch is skipped.
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        if (propertyTypes.defined) {
          // A defined but null list passes a null ListWriter, so the list goes out as null.
          // Otherwise the anonymous writer walks the list when the writer calls back and writes
          // each Integer in order.
          writer.writeList("propertyTypes", propertyTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer _item : propertyTypes.value) {
                listItemWriter.writeInt(_item);
              }
            }
          } : null);
        }
        if (priceTypes.defined) {
          writer.writeList("priceTypes", priceTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer _item : priceTypes.value) {
                listItemWriter.writeInt(_item);
              }
            }
          } : null);
        }
        if (rentTypes.defined) {
          writer.writeList("rentTypes", rentTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRentType _item : rentTypes.value) {
                // Enum items go out as their rawValue() strings. A null element inside the list is
                // written as a null entry instead of being dereferenced.
                listItemWriter.writeString(_item != null ? _item.rawValue() : null);
              }
            }
          } : null);
        }
        // Price and range bounds are primitives written on every call. A Builder that set only
        // maxPrice(500.0) still sends minPrice as 0.0 and every room and size bound as 0.
        writer.writeDouble("minPrice", minPrice);
        writer.writeDouble("maxPrice", maxPrice);
        writer.writeInt("minBedrooms", minBedrooms);
        writer.writeInt("maxBedrooms", maxBedrooms);
        writer.writeInt("minBathrooms", minBathrooms);
        writer.writeInt("maxBathrooms", maxBathrooms);
        writer.writeInt("minLandSize", minLandSize);
        writer.writeInt("maxLandSize", maxLandSize);
        writer.writeInt("minBuildingSize", minBuildingSize);
        writer.writeInt("maxBuildingSize", maxBuildingSize);
        if (locations.defined) {
          writer.writeList("locations", locations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String _item : locations.value) {
                // String items are written unchanged, so a null element is passed on as null.
                listItemWriter.writeString(_item);
              }
            }
          } : null);
        }
        // Written as is, which relies on build having rejected a null query.
        writer.writeString("query", query);
        writer.writeBoolean("transactedIncluded", transactedIncluded);
        // rawValue() is called without a null check, which relies on build having rejected a null
        // subChannel.
        writer.writeString("subChannel", subChannel.rawValue());
        if (agents.defined) {
          writer.writeString("agents", agents.value);
        }
        if (latitude.defined) {
          // latitude.value is a Double and may be null after latitude(null); in that case an
          // explicit null is written.
          writer.writeDouble("latitude", latitude.value);
        }
        if (longitude.defined) {
          writer.writeDouble("longitude", longitude.value);
        }
        if (nearbyTo.defined) {
          // Unlike subChannel, this single enum may hold a null value, so rawValue() is only
          // called when the value is non-null.
          writer.writeString("nearbyTo", nearbyTo.value != null ? nearbyTo.value.rawValue() : null);
        }
        if (isCombineSearch.defined) {
          writer.writeBoolean("isCombineSearch", isCombineSearch.value);
        }
        if (isVerified.defined) {
          writer.writeBoolean("isVerified", isVerified.value);
        }
        if (isHighlighted.defined) {
          writer.writeBoolean("isHighlighted", isHighlighted.value);
        }
        if (queries.defined) {
          writer.writeList("queries", queries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String _item : queries.value) {
                listItemWriter.writeString(_item);
              }
            }
          } : null);
        }
        if (furnish.defined) {
          writer.writeList("furnish", furnish.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FurnishType _item : furnish.value) {
                listItemWriter.writeString(_item != null ? _item.rawValue() : null);
              }
            }
          } : null);
        }
        if (facilities.defined) {
          writer.writeList("facilities", facilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities _item : facilities.value) {
                listItemWriter.writeString(_item != null ? _item.rawValue() : null);
              }
            }
          } : null);
        }
        if (facing.defined) {
          writer.writeList("facing", facing.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacing _item : facing.value) {
                listItemWriter.writeString(_item != null ? _item.rawValue() : null);
              }
            }
          } : null);
        }
        if (isLgp.defined) {
          writer.writeBoolean("isLgp", isLgp.value);
        }
        if (isPasti.defined) {
          writer.writeBoolean("isPasti", isPasti.value);
        }
        if (inHouseFacilities.defined) {
          writer.writeList("inHouseFacilities", inHouseFacilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities _item : inHouseFacilities.value) {
                listItemWriter.writeString(_item != null ? _item.rawValue() : null);
              }
            }
          } : null);
        }
        if (residentialFacilities.defined) {
          writer.writeList("residentialFacilities", residentialFacilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities _item : residentialFacilities.value) {
                listItemWriter.writeString(_item != null ? _item.rawValue() : null);
              }
            }
          } : null);
        }
        if (certificate.defined) {
          writer.writeList("certificate", certificate.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumCertificate _item : certificate.value) {
                listItemWriter.writeString(_item != null ? _item.rawValue() : null);
              }
            }
          } : null);
        }
        if (minMaidBedrooms.defined) {
          // Writes the Integer as stored, so a defined null goes out as null.
          writer.writeInt("minMaidBedrooms", minMaidBedrooms.value);
        }
        if (maxMaidBedrooms.defined) {
          writer.writeInt("maxMaidBedrooms", maxMaidBedrooms.value);
        }
        if (minMaidBathrooms.defined) {
          writer.writeInt("minMaidBathrooms", minMaidBathrooms.value);
        }
        if (maxMaidBathrooms.defined) {
          writer.writeInt("maxMaidBathrooms", maxMaidBathrooms.value);
        }
        if (prefixQuery.defined) {
          writer.writeList("prefixQuery", prefixQuery.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String _item : prefixQuery.value) {
                listItemWriter.writeString(_item);
              }
            }
          } : null);
        }
        if (isHaveBrochure.defined) {
          writer.writeBoolean("isHaveBrochure", isHaveBrochure.value);
        }
        if (uniqueId.defined) {
          writer.writeString("uniqueId", uniqueId.value);
        }
        if (typeSeenListing.defined) {
          // Same pattern as nearbyTo: the raw string when a value is present, otherwise an
          // explicit null.
          writer.writeString("typeSeenListing", typeSeenListing.value != null ? typeSeenListing.value.rawValue() : null);
        }
        if (sourceUniqueId.defined) {
          writer.writeString("sourceUniqueId", sourceUniqueId.value);
        }
        if (isPriceDrop.defined) {
          writer.writeBoolean("isPriceDrop", isPriceDrop.value);
        }
        if (isFastSelling.defined) {
          writer.writeBoolean("isFastSelling", isFastSelling.value);
        }
        if (isHavePromo.defined) {
          writer.writeBoolean("isHavePromo", isHavePromo.value);
        }
        if (isPricePerMeter.defined) {
          writer.writeBoolean("isPricePerMeter", isPricePerMeter.value);
        }
        if (excludedOriginIds.defined) {
          writer.writeList("excludedOriginIds", excludedOriginIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String _item : excludedOriginIds.value) {
                listItemWriter.writeString(_item);
              }
            }
          } : null);
        }
        // Required even though it sits among optional fields in the output order. It is written
        // every time and dereferenced without a check.
        writer.writeString("cardTypes", cardTypes.rawValue());
        if (districtUuid.defined) {
          writer.writeString("districtUuid", districtUuid.value);
        }
        if (cityUuid.defined) {
          writer.writeString("cityUuid", cityUuid.value);
        }
        if (provinceUuid.defined) {
          writer.writeString("provinceUuid", provinceUuid.value);
        }
        if (size.defined) {
          writer.writeInt("size", size.value);
        }
        if (sort.defined) {
          // Written as the enum's raw string, or as null when it was set to null.
          writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
        }
        if (withEnquiryListing.defined) {
          writer.writeBoolean("withEnquiryListing", withEnquiryListing.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once per instance: the first call fills the cache, and later calls return it. Two
    // threads may compute it at the same time, but both reach the same number because the fields
    // it reads are final.
    if (!hashCodeMemoized) {
      // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing in that
      // field's hash, with int overflow wrapping. With portalIds 2, for example, 1 becomes
      // 1000003, and 1000003 ^ 2 gives 1000001 before the next multiply.
      int h = 1;
      h *= 1000003;
      h ^= portalIds;
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= propertyTypes.hashCode();
      h *= 1000003;
      h ^= priceTypes.hashCode();
      h *= 1000003;
      h ^= rentTypes.hashCode();
      h *= 1000003;
      // A Double hash folds the high and low 32 bits of the bit pattern, matching the bit
      // comparison in equals. So 0.0 hashes to 0, and -0.0 hashes to Integer.MIN_VALUE.
      h ^= Double.valueOf(minPrice).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(maxPrice).hashCode();
      h *= 1000003;
      h ^= minBedrooms;
      h *= 1000003;
      h ^= maxBedrooms;
      h *= 1000003;
      h ^= minBathrooms;
      h *= 1000003;
      h ^= maxBathrooms;
      h *= 1000003;
      h ^= minLandSize;
      h *= 1000003;
      h ^= maxLandSize;
      h *= 1000003;
      h ^= minBuildingSize;
      h *= 1000003;
      h ^= maxBuildingSize;
      h *= 1000003;
      h ^= locations.hashCode();
      h *= 1000003;
      // Dereferenced directly, so hashCode also relies on build's non-null check for query.
      h ^= query.hashCode();
      h *= 1000003;
      // Boolean hashes are 1231 for true and 1237 for false, so a primitive flag always adds one
      // of those two values.
      h ^= Boolean.valueOf(transactedIncluded).hashCode();
      h *= 1000003;
      h ^= subChannel.hashCode();
      h *= 1000003;
      // Optional fields contribute their Input's own hash, so the result depends on how Input
      // combines its value and defined flag.
      h ^= agents.hashCode();
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      h *= 1000003;
      h ^= nearbyTo.hashCode();
      h *= 1000003;
      h ^= isCombineSearch.hashCode();
      h *= 1000003;
      h ^= isVerified.hashCode();
      h *= 1000003;
      h ^= isHighlighted.hashCode();
      h *= 1000003;
      h ^= queries.hashCode();
      h *= 1000003;
      h ^= furnish.hashCode();
      h *= 1000003;
      h ^= facilities.hashCode();
      h *= 1000003;
      h ^= facing.hashCode();
      h *= 1000003;
      h ^= isLgp.hashCode();
      h *= 1000003;
      h ^= isPasti.hashCode();
      h *= 1000003;
      h ^= inHouseFacilities.hashCode();
      h *= 1000003;
      h ^= residentialFacilities.hashCode();
      h *= 1000003;
      h ^= certificate.hashCode();
      h *= 1000003;
      h ^= minMaidBedrooms.hashCode();
      h *= 1000003;
      h ^= maxMaidBedrooms.hashCode();
      h *= 1000003;
      h ^= minMaidBathrooms.hashCode();
      h *= 1000003;
      h ^= maxMaidBathrooms.hashCode();
      h *= 1000003;
      h ^= prefixQuery.hashCode();
      h *= 1000003;
      h ^= isHaveBrochure.hashCode();
      h *= 1000003;
      h ^= uniqueId.hashCode();
      h *= 1000003;
      h ^= typeSeenListing.hashCode();
      h *= 1000003;
      h ^= sourceUniqueId.hashCode();
      h *= 1000003;
      h ^= isPriceDrop.hashCode();
      h *= 1000003;
      h ^= isFastSelling.hashCode();
      h *= 1000003;
      h ^= isHavePromo.hashCode();
      h *= 1000003;
      h ^= isPricePerMeter.hashCode();
      h *= 1000003;
      h ^= excludedOriginIds.hashCode();
      h *= 1000003;
      h ^= cardTypes.hashCode();
      h *= 1000003;
      h ^= districtUuid.hashCode();
      h *= 1000003;
      h ^= cityUuid.hashCode();
      h *= 1000003;
      h ^= provinceUuid.hashCode();
      h *= 1000003;
      h ^= size.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
      h *= 1000003;
      h ^= withEnquiryListing.hashCode();
      // The hash is stored before the flag is set. Reversing these two writes could let another
      // thread see the flag as true and return a stale 0.
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference short-circuits to true without comparing any fields.
    if (o == this) {
      return true;
    }
    // Any other type, and null, falls through to false, because instanceof is false for null.
    if (o instanceof ProjectSearchRequest) {
      ProjectSearchRequest that = (ProjectSearchRequest) o;
      // Compares every field in declared order and stops at the first mismatch. Doubles are
      // compared by bits so the result agrees with hashCode, primitives with ==, and everything
      // else with equals, where Input fields rely on Input's own equality.
      return this.portalIds == that.portalIds
       && this.title.equals(that.title)
       && this.propertyTypes.equals(that.propertyTypes)
       && this.priceTypes.equals(that.priceTypes)
       && this.rentTypes.equals(that.rentTypes)
       && Double.doubleToLongBits(this.minPrice) == Double.doubleToLongBits(that.minPrice)
       && Double.doubleToLongBits(this.maxPrice) == Double.doubleToLongBits(that.maxPrice)
       && this.minBedrooms == that.minBedrooms
       && this.maxBedrooms == that.maxBedrooms
       && this.minBathrooms == that.minBathrooms
       && this.maxBathrooms == that.maxBathrooms
       && this.minLandSize == that.minLandSize
       && this.maxLandSize == that.maxLandSize
       && this.minBuildingSize == that.minBuildingSize
       && this.maxBuildingSize == that.maxBuildingSize
       && this.locations.equals(that.locations)
       && this.query.equals(that.query)
       && this.transactedIncluded == that.transactedIncluded
       && this.subChannel.equals(that.subChannel)
       && this.agents.equals(that.agents)
       && this.latitude.equals(that.latitude)
       && this.longitude.equals(that.longitude)
       && this.nearbyTo.equals(that.nearbyTo)
       && this.isCombineSearch.equals(that.isCombineSearch)
       && this.isVerified.equals(that.isVerified)
       && this.isHighlighted.equals(that.isHighlighted)
       && this.queries.equals(that.queries)
       && this.furnish.equals(that.furnish)
       && this.facilities.equals(that.facilities)
       && this.facing.equals(that.facing)
       && this.isLgp.equals(that.isLgp)
       && this.isPasti.equals(that.isPasti)
       && this.inHouseFacilities.equals(that.inHouseFacilities)
       && this.residentialFacilities.equals(that.residentialFacilities)
       && this.certificate.equals(that.certificate)
       && this.minMaidBedrooms.equals(that.minMaidBedrooms)
       && this.maxMaidBedrooms.equals(that.maxMaidBedrooms)
       && this.minMaidBathrooms.equals(that.minMaidBathrooms)
       && this.maxMaidBathrooms.equals(that.maxMaidBathrooms)
       && this.prefixQuery.equals(that.prefixQuery)
       && this.isHaveBrochure.equals(that.isHaveBrochure)
       && this.uniqueId.equals(that.uniqueId)
       && this.typeSeenListing.equals(that.typeSeenListing)
       && this.sourceUniqueId.equals(that.sourceUniqueId)
       && this.isPriceDrop.equals(that.isPriceDrop)
       && this.isFastSelling.equals(that.isFastSelling)
       && this.isHavePromo.equals(that.isHavePromo)
       && this.isPricePerMeter.equals(that.isPricePerMeter)
       && this.excludedOriginIds.equals(that.excludedOriginIds)
       && this.cardTypes.equals(that.cardTypes)
       && this.districtUuid.equals(that.districtUuid)
       && this.cityUuid.equals(that.cityUuid)
       && this.provinceUuid.equals(that.provinceUuid)
       && this.size.equals(that.size)
       && this.sort.equals(that.sort)
       && this.withEnquiryListing.equals(that.withEnquiryListing);
    }
    return false;
  }

  /**
   * Mutable collector whose setters all return this for chaining. Build may be called more than
   * once, and each call creates a new request from the current values.
   */
  public static final class Builder {
    /**
     * Primitives start at zero or false and are passed on as they are, so any left unset still
     * reach the request and its output.
     */
    private int portalIds;

    /**
     * Optional fields start absent, so marshal leaves their keys out until a setter runs.
     */
    private Input<String> title = Input.absent();

    private Input<List<Integer>> propertyTypes = Input.absent();

    private Input<List<Integer>> priceTypes = Input.absent();

    private Input<List<EnumRentType>> rentTypes = Input.absent();

    private double minPrice;

    private double maxPrice;

    private int minBedrooms;

    private int maxBedrooms;

    private int minBathrooms;

    private int maxBathrooms;

    private int minLandSize;

    private int maxLandSize;

    private int minBuildingSize;

    private int maxBuildingSize;

    private Input<List<String>> locations = Input.absent();

    /**
     * The three object-typed required fields start null and must be set before build, or build
     * fails.
     */
    private String query;

    private boolean transactedIncluded;

    private EnumSubChannel subChannel;

    private Input<String> agents = Input.absent();

    private Input<Double> latitude = Input.absent();

    private Input<Double> longitude = Input.absent();

    private Input<EnumNearbyTo> nearbyTo = Input.absent();

    private Input<Boolean> isCombineSearch = Input.absent();

    private Input<Boolean> isVerified = Input.absent();

    private Input<Boolean> isHighlighted = Input.absent();

    private Input<List<String>> queries = Input.absent();

    private Input<List<FurnishType>> furnish = Input.absent();

    private Input<List<EnumFacilities>> facilities = Input.absent();

    private Input<List<EnumFacing>> facing = Input.absent();

    private Input<Boolean> isLgp = Input.absent();

    private Input<Boolean> isPasti = Input.absent();

    private Input<List<EnumFacilities>> inHouseFacilities = Input.absent();

    private Input<List<EnumFacilities>> residentialFacilities = Input.absent();

    private Input<List<EnumCertificate>> certificate = Input.absent();

    private Input<Integer> minMaidBedrooms = Input.absent();

    private Input<Integer> maxMaidBedrooms = Input.absent();

    private Input<Integer> minMaidBathrooms = Input.absent();

    private Input<Integer> maxMaidBathrooms = Input.absent();

    private Input<List<String>> prefixQuery = Input.absent();

    private Input<Boolean> isHaveBrochure = Input.absent();

    private Input<String> uniqueId = Input.absent();

    private Input<EnumSearchSeenType> typeSeenListing = Input.absent();

    private Input<String> sourceUniqueId = Input.absent();

    private Input<Boolean> isPriceDrop = Input.absent();

    private Input<Boolean> isFastSelling = Input.absent();

    private Input<Boolean> isHavePromo = Input.absent();

    private Input<Boolean> isPricePerMeter = Input.absent();

    private Input<List<String>> excludedOriginIds = Input.absent();

    private EnumCardType cardTypes;

    private Input<String> districtUuid = Input.absent();

    private Input<String> cityUuid = Input.absent();

    private Input<String> provinceUuid = Input.absent();

    private Input<Integer> size = Input.absent();

    private Input<ProjectTypeSearchSort> sort = Input.absent();

    private Input<Boolean> withEnquiryListing = Input.absent();

    /**
     * Package-private; callers obtain instances through ProjectSearchRequest.builder().
     */
    Builder() {
    }

    public Builder portalIds(int portalIds) {
      this.portalIds = portalIds;
      return this;
    }

    /**
     * optional search in title
     */
    public Builder title(String title) {
      // Plain setters wrap the argument with Input.fromNullable, which marks the field defined
      // even when the argument is null. So title(null) sends an explicit null; to leave the key
      // out, use titleInput(Input.absent()).
      this.title = Input.fromNullable(title);
      return this;
    }

    /**
     * filter property type
     */
    public Builder propertyTypes(List<Integer> propertyTypes) {
      this.propertyTypes = Input.fromNullable(propertyTypes);
      return this;
    }

    /**
     * filter price type
     */
    public Builder priceTypes(List<Integer> priceTypes) {
      this.priceTypes = Input.fromNullable(priceTypes);
      return this;
    }

    public Builder rentTypes(List<EnumRentType> rentTypes) {
      this.rentTypes = Input.fromNullable(rentTypes);
      return this;
    }

    /**
     * filter price with range min
     */
    public Builder minPrice(double minPrice) {
      // Stored as a primitive with no range check against maxPrice.
      this.minPrice = minPrice;
      return this;
    }

    /**
     * filter price with range max
     */
    public Builder maxPrice(double maxPrice) {
      this.maxPrice = maxPrice;
      return this;
    }

    public Builder minBedrooms(int minBedrooms) {
      this.minBedrooms = minBedrooms;
      return this;
    }

    public Builder maxBedrooms(int maxBedrooms) {
      this.maxBedrooms = maxBedrooms;
      return this;
    }

    public Builder minBathrooms(int minBathrooms) {
      this.minBathrooms = minBathrooms;
      return this;
    }

    public Builder maxBathrooms(int maxBathrooms) {
      this.maxBathrooms = maxBathrooms;
      return this;
    }

    public Builder minLandSize(int minLandSize) {
      this.minLandSize = minLandSize;
      return this;
    }

    public Builder maxLandSize(int maxLandSize) {
      this.maxLandSize = maxLandSize;
      return this;
    }

    public Builder minBuildingSize(int minBuildingSize) {
      this.minBuildingSize = minBuildingSize;
      return this;
    }

    public Builder maxBuildingSize(int maxBuildingSize) {
      this.maxBuildingSize = maxBuildingSize;
      return this;
    }

    public Builder locations(List<String> locations) {
      this.locations = Input.fromNullable(locations);
      return this;
    }

    /**
     * QueryText filtered data
     */
    public Builder query(String query) {
      // No null check here; a null query is only caught when build runs.
      this.query = query;
      return this;
    }

    /**
     * Include sold or rented property
     */
    public Builder transactedIncluded(boolean transactedIncluded) {
      this.transactedIncluded = transactedIncluded;
      return this;
    }

    public Builder subChannel(EnumSubChannel subChannel) {
      // Stored directly, not wrapped; build rejects null.
      this.subChannel = subChannel;
      return this;
    }

    /**
     * filter listing by agent
     */
    public Builder agents(String agents) {
      this.agents = Input.fromNullable(agents);
      return this;
    }

    public Builder latitude(Double latitude) {
      // A null Double is accepted here and later sent as an explicit null rather than omitted.
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    public Builder nearbyTo(EnumNearbyTo nearbyTo) {
      this.nearbyTo = Input.fromNullable(nearbyTo);
      return this;
    }

    public Builder isCombineSearch(Boolean isCombineSearch) {
      this.isCombineSearch = Input.fromNullable(isCombineSearch);
      return this;
    }

    public Builder isVerified(Boolean isVerified) {
      this.isVerified = Input.fromNullable(isVerified);
      return this;
    }

    public Builder isHighlighted(Boolean isHighlighted) {
      this.isHighlighted = Input.fromNullable(isHighlighted);
      return this;
    }

    public Builder queries(List<String> queries) {
      this.queries = Input.fromNullable(queries);
      return this;
    }

    public Builder furnish(List<FurnishType> furnish) {
      this.furnish = Input.fromNullable(furnish);
      return this;
    }

    public Builder facilities(List<EnumFacilities> facilities) {
      this.facilities = Input.fromNullable(facilities);
      return this;
    }

    public Builder facing(List<EnumFacing> facing) {
      this.facing = Input.fromNullable(facing);
      return this;
    }

    public Builder isLgp(Boolean isLgp) {
      this.isLgp = Input.fromNullable(isLgp);
      return this;
    }

    public Builder isPasti(Boolean isPasti) {
      this.isPasti = Input.fromNullable(isPasti);
      return this;
    }

    public Builder inHouseFacilities(List<EnumFacilities> inHouseFacilities) {
      this.inHouseFacilities = Input.fromNullable(inHouseFacilities);
      return this;
    }

    public Builder residentialFacilities(List<EnumFacilities> residentialFacilities) {
      this.residentialFacilities = Input.fromNullable(residentialFacilities);
      return this;
    }

    public Builder certificate(List<EnumCertificate> certificate) {
      this.certificate = Input.fromNullable(certificate);
      return this;
    }

    public Builder minMaidBedrooms(Integer minMaidBedrooms) {
      this.minMaidBedrooms = Input.fromNullable(minMaidBedrooms);
      return this;
    }

    public Builder maxMaidBedrooms(Integer maxMaidBedrooms) {
      this.maxMaidBedrooms = Input.fromNullable(maxMaidBedrooms);
      return this;
    }

    public Builder minMaidBathrooms(Integer minMaidBathrooms) {
      this.minMaidBathrooms = Input.fromNullable(minMaidBathrooms);
      return this;
    }

    public Builder maxMaidBathrooms(Integer maxMaidBathrooms) {
      this.maxMaidBathrooms = Input.fromNullable(maxMaidBathrooms);
      return this;
    }

    public Builder prefixQuery(List<String> prefixQuery) {
      this.prefixQuery = Input.fromNullable(prefixQuery);
      return this;
    }

    public Builder isHaveBrochure(Boolean isHaveBrochure) {
      this.isHaveBrochure = Input.fromNullable(isHaveBrochure);
      return this;
    }

    public Builder uniqueId(String uniqueId) {
      this.uniqueId = Input.fromNullable(uniqueId);
      return this;
    }

    public Builder typeSeenListing(EnumSearchSeenType typeSeenListing) {
      this.typeSeenListing = Input.fromNullable(typeSeenListing);
      return this;
    }

    public Builder sourceUniqueId(String sourceUniqueId) {
      this.sourceUniqueId = Input.fromNullable(sourceUniqueId);
      return this;
    }

    public Builder isPriceDrop(Boolean isPriceDrop) {
      this.isPriceDrop = Input.fromNullable(isPriceDrop);
      return this;
    }

    public Builder isFastSelling(Boolean isFastSelling) {
      this.isFastSelling = Input.fromNullable(isFastSelling);
      return this;
    }

    public Builder isHavePromo(Boolean isHavePromo) {
      this.isHavePromo = Input.fromNullable(isHavePromo);
      return this;
    }

    public Builder isPricePerMeter(Boolean isPricePerMeter) {
      this.isPricePerMeter = Input.fromNullable(isPricePerMeter);
      return this;
    }

    public Builder excludedOriginIds(List<String> excludedOriginIds) {
      this.excludedOriginIds = Input.fromNullable(excludedOriginIds);
      return this;
    }

    public Builder cardTypes(EnumCardType cardTypes) {
      // Stored directly, not wrapped; build rejects a null value.
      this.cardTypes = cardTypes;
      return this;
    }

    public Builder districtUuid(String districtUuid) {
      this.districtUuid = Input.fromNullable(districtUuid);
      return this;
    }

    public Builder cityUuid(String cityUuid) {
      this.cityUuid = Input.fromNullable(cityUuid);
      return this;
    }

    public Builder provinceUuid(String provinceUuid) {
      this.provinceUuid = Input.fromNullable(provinceUuid);
      return this;
    }

    public Builder size(Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder sort(ProjectTypeSearchSort sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder withEnquiryListing(Boolean withEnquiryListing) {
      this.withEnquiryListing = Input.fromNullable(withEnquiryListing);
      return this;
    }

    /**
     * optional search in title
     */
    public Builder titleInput(Input<String> title) {
      // Input setters take the wrapper itself, which lets a caller choose absent, defined or
      // defined-null explicitly. A null Input reference fails at once in checkNotNull, which
      // preserves the rule that optional fields are never null references.
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    /**
     * filter property type
     */
    public Builder propertyTypesInput(Input<List<Integer>> propertyTypes) {
      this.propertyTypes = Utils.checkNotNull(propertyTypes, "propertyTypes == null");
      return this;
    }

    /**
     * filter price type
     */
    public Builder priceTypesInput(Input<List<Integer>> priceTypes) {
      this.priceTypes = Utils.checkNotNull(priceTypes, "priceTypes == null");
      return this;
    }

    public Builder rentTypesInput(Input<List<EnumRentType>> rentTypes) {
      this.rentTypes = Utils.checkNotNull(rentTypes, "rentTypes == null");
      return this;
    }

    public Builder locationsInput(Input<List<String>> locations) {
      this.locations = Utils.checkNotNull(locations, "locations == null");
      return this;
    }

    /**
     * filter listing by agent
     */
    public Builder agentsInput(Input<String> agents) {
      this.agents = Utils.checkNotNull(agents, "agents == null");
      return this;
    }

    /**
     * latitudeInput(Input.absent()) undoes an earlier latitude(...) call, removing the key from
     * the output again.
     */
    public Builder latitudeInput(Input<Double> latitude) {
      this.latitude = Utils.checkNotNull(latitude, "latitude == null");
      return this;
    }

    public Builder longitudeInput(Input<Double> longitude) {
      this.longitude = Utils.checkNotNull(longitude, "longitude == null");
      return this;
    }

    public Builder nearbyToInput(Input<EnumNearbyTo> nearbyTo) {
      this.nearbyTo = Utils.checkNotNull(nearbyTo, "nearbyTo == null");
      return this;
    }

    public Builder isCombineSearchInput(Input<Boolean> isCombineSearch) {
      this.isCombineSearch = Utils.checkNotNull(isCombineSearch, "isCombineSearch == null");
      return this;
    }

    public Builder isVerifiedInput(Input<Boolean> isVerified) {
      this.isVerified = Utils.checkNotNull(isVerified, "isVerified == null");
      return this;
    }

    public Builder isHighlightedInput(Input<Boolean> isHighlighted) {
      this.isHighlighted = Utils.checkNotNull(isHighlighted, "isHighlighted == null");
      return this;
    }

    public Builder queriesInput(Input<List<String>> queries) {
      this.queries = Utils.checkNotNull(queries, "queries == null");
      return this;
    }

    public Builder furnishInput(Input<List<FurnishType>> furnish) {
      this.furnish = Utils.checkNotNull(furnish, "furnish == null");
      return this;
    }

    public Builder facilitiesInput(Input<List<EnumFacilities>> facilities) {
      this.facilities = Utils.checkNotNull(facilities, "facilities == null");
      return this;
    }

    public Builder facingInput(Input<List<EnumFacing>> facing) {
      this.facing = Utils.checkNotNull(facing, "facing == null");
      return this;
    }

    public Builder isLgpInput(Input<Boolean> isLgp) {
      this.isLgp = Utils.checkNotNull(isLgp, "isLgp == null");
      return this;
    }

    public Builder isPastiInput(Input<Boolean> isPasti) {
      this.isPasti = Utils.checkNotNull(isPasti, "isPasti == null");
      return this;
    }

    public Builder inHouseFacilitiesInput(
        Input<List<EnumFacilities>> inHouseFacilities) {
      this.inHouseFacilities = Utils.checkNotNull(inHouseFacilities, "inHouseFacilities == null");
      return this;
    }

    public Builder residentialFacilitiesInput(
        Input<List<EnumFacilities>> residentialFacilities) {
      this.residentialFacilities = Utils.checkNotNull(residentialFacilities, "residentialFacilities == null");
      return this;
    }

    public Builder certificateInput(Input<List<EnumCertificate>> certificate) {
      this.certificate = Utils.checkNotNull(certificate, "certificate == null");
      return this;
    }

    public Builder minMaidBedroomsInput(Input<Integer> minMaidBedrooms) {
      this.minMaidBedrooms = Utils.checkNotNull(minMaidBedrooms, "minMaidBedrooms == null");
      return this;
    }

    public Builder maxMaidBedroomsInput(Input<Integer> maxMaidBedrooms) {
      this.maxMaidBedrooms = Utils.checkNotNull(maxMaidBedrooms, "maxMaidBedrooms == null");
      return this;
    }

    public Builder minMaidBathroomsInput(Input<Integer> minMaidBathrooms) {
      this.minMaidBathrooms = Utils.checkNotNull(minMaidBathrooms, "minMaidBathrooms == null");
      return this;
    }

    public Builder maxMaidBathroomsInput(Input<Integer> maxMaidBathrooms) {
      this.maxMaidBathrooms = Utils.checkNotNull(maxMaidBathrooms, "maxMaidBathrooms == null");
      return this;
    }

    public Builder prefixQueryInput(Input<List<String>> prefixQuery) {
      this.prefixQuery = Utils.checkNotNull(prefixQuery, "prefixQuery == null");
      return this;
    }

    public Builder isHaveBrochureInput(Input<Boolean> isHaveBrochure) {
      this.isHaveBrochure = Utils.checkNotNull(isHaveBrochure, "isHaveBrochure == null");
      return this;
    }

    public Builder uniqueIdInput(Input<String> uniqueId) {
      this.uniqueId = Utils.checkNotNull(uniqueId, "uniqueId == null");
      return this;
    }

    public Builder typeSeenListingInput(Input<EnumSearchSeenType> typeSeenListing) {
      this.typeSeenListing = Utils.checkNotNull(typeSeenListing, "typeSeenListing == null");
      return this;
    }

    public Builder sourceUniqueIdInput(Input<String> sourceUniqueId) {
      this.sourceUniqueId = Utils.checkNotNull(sourceUniqueId, "sourceUniqueId == null");
      return this;
    }

    public Builder isPriceDropInput(Input<Boolean> isPriceDrop) {
      this.isPriceDrop = Utils.checkNotNull(isPriceDrop, "isPriceDrop == null");
      return this;
    }

    public Builder isFastSellingInput(Input<Boolean> isFastSelling) {
      this.isFastSelling = Utils.checkNotNull(isFastSelling, "isFastSelling == null");
      return this;
    }

    public Builder isHavePromoInput(Input<Boolean> isHavePromo) {
      this.isHavePromo = Utils.checkNotNull(isHavePromo, "isHavePromo == null");
      return this;
    }

    public Builder isPricePerMeterInput(Input<Boolean> isPricePerMeter) {
      this.isPricePerMeter = Utils.checkNotNull(isPricePerMeter, "isPricePerMeter == null");
      return this;
    }

    public Builder excludedOriginIdsInput(Input<List<String>> excludedOriginIds) {
      this.excludedOriginIds = Utils.checkNotNull(excludedOriginIds, "excludedOriginIds == null");
      return this;
    }

    public Builder districtUuidInput(Input<String> districtUuid) {
      this.districtUuid = Utils.checkNotNull(districtUuid, "districtUuid == null");
      return this;
    }

    public Builder cityUuidInput(Input<String> cityUuid) {
      this.cityUuid = Utils.checkNotNull(cityUuid, "cityUuid == null");
      return this;
    }

    public Builder provinceUuidInput(Input<String> provinceUuid) {
      this.provinceUuid = Utils.checkNotNull(provinceUuid, "provinceUuid == null");
      return this;
    }

    public Builder sizeInput(Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    public Builder sortInput(Input<ProjectTypeSearchSort> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder withEnquiryListingInput(Input<Boolean> withEnquiryListing) {
      this.withEnquiryListing = Utils.checkNotNull(withEnquiryListing, "withEnquiryListing == null");
      return this;
    }

    /**
     * Checks run in the order query, subChannel, cardTypes, so when several are missing, the first
     * in that order is the one reported.
     */
    public ProjectSearchRequest build() {
      Utils.checkNotNull(query, "query == null");
      Utils.checkNotNull(subChannel, "subChannel == null");
      Utils.checkNotNull(cardTypes, "cardTypes == null");
      // Passes the Builder's current Input objects and values by reference. Later setter calls
      // replace the Builder's own references and leave requests already built unchanged.
      return new ProjectSearchRequest(portalIds, title, propertyTypes, priceTypes, rentTypes, minPrice, maxPrice, minBedrooms, maxBedrooms, minBathrooms, maxBathrooms, minLandSize, maxLandSize, minBuildingSize, maxBuildingSize, locations, query, transactedIncluded, subChannel, agents, latitude, longitude, nearbyTo, isCombineSearch, isVerified, isHighlighted, queries, furnish, facilities, facing, isLgp, isPasti, inHouseFacilities, residentialFacilities, certificate, minMaidBedrooms, maxMaidBedrooms, minMaidBathrooms, maxMaidBathrooms, prefixQuery, isHaveBrochure, uniqueId, typeSeenListing, sourceUniqueId, isPriceDrop, isFastSelling, isHavePromo, isPricePerMeter, excludedOriginIds, cardTypes, districtUuid, cityUuid, provinceUuid, size, sort, withEnquiryListing);
    }
  }
}
